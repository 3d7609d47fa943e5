/*
 * Backs the YES button of the erase screen's back-press dialog; since onBackPressed never calls
 * super, this finish() call is the only way the back key leaves the screen, and unsaved erasing is
 * lost.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

/**
 * Dialog button that closes the eraser screen without saving.
 */
class EraseExitConfirmListener implements DialogInterface.OnClickListener {
    final ErasePhotoActivity activity;

    EraseExitConfirmListener(ErasePhotoActivity erasePhotoActivity) {
        this.activity = erasePhotoActivity;
    }

    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
