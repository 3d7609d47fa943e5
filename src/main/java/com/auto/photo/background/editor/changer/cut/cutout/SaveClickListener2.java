package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class SaveClickListener2 implements View.OnClickListener {
    final CopyPasteLandScapeActivity activity;

    SaveClickListener2(CopyPasteLandScapeActivity copyPasteLandScapeActivity) {
        this.activity = copyPasteLandScapeActivity;
    }

    /**
     * Saving goes through the activity's permission request. Nothing is written here.
     */
    public void onClick(View view) {
        this.activity.requestStoragePermission();
    }
}
