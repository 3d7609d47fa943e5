/*
 * Backs the NO button of the erase screen's back-press dialog; onClick does nothing, so the screen
 * and its edits stay as they were.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.DialogInterface;

/**
 * Dialog button with no action. The dialog still closes on the click.
 */
class EraseExitCancelListener implements DialogInterface.OnClickListener {
    final ErasePhotoActivity activity;

    EraseExitCancelListener(ErasePhotoActivity erasePhotoActivity) {
        this.activity = erasePhotoActivity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
