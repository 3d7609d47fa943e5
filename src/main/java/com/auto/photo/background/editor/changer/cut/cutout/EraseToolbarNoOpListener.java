/*
 * Empty click handler. Once it is set on a view, that view becomes clickable, so its taps are
 * consumed with no effect.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

/**
 * Does nothing on click. The activity reference is kept but never read.
 */
class EraseToolbarNoOpListener implements View.OnClickListener {
    final ErasePhotoActivity activity;

    EraseToolbarNoOpListener(ErasePhotoActivity erasePhotoActivity) {
        this.activity = erasePhotoActivity;
    }

    public void onClick(View view) {
    }
}
