/*
 * Flips the activity's toolbar between GONE and VISIBLE on each click; touching the brush view or
 * pressing undo or redo hides it again.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class ToggleToolbarClickListener implements View.OnClickListener {
    final ErasePhotoActivity activity;

    ToggleToolbarClickListener(ErasePhotoActivity erasePhotoActivity) {
        this.activity = erasePhotoActivity;
    }

    public void onClick(View view) {
        // Any other state, including INVISIBLE, hides the bar.
        if (this.activity.toolbarLayout.getVisibility() == View.GONE) {
            this.activity.toolbarLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.toolbarLayout.setVisibility(View.GONE);
    }
}
