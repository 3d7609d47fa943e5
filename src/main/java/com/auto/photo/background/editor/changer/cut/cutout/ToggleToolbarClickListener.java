package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class ToggleToolbarClickListener implements View.OnClickListener {
    final ErasePhotoActivity activity;

    ToggleToolbarClickListener(ErasePhotoActivity erasePhotoActivity) {
        this.activity = erasePhotoActivity;
    }

    public void onClick(View view) {
        // 8 is View.GONE and 0 is View.VISIBLE. Any other state, including INVISIBLE, hides the
        // bar.
        if (this.activity.toolbarLayout.getVisibility() == 8) {
            this.activity.toolbarLayout.setVisibility(0);
            this.activity.toolbarLayout.setVisibility(0);
            return;
        }
        this.activity.toolbarLayout.setVisibility(8);
    }
}
