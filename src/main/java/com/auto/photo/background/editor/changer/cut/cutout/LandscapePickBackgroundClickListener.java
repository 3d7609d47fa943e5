/*
 * Click handler that hands the tap straight to CopyPasteLandScapeActivity.openImagePicker.
 * Everything after that is decided in the activity.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class LandscapePickBackgroundClickListener implements View.OnClickListener {
    final CopyPasteLandScapeActivity activity;

    LandscapePickBackgroundClickListener(CopyPasteLandScapeActivity copyPasteLandScapeActivity) {
        this.activity = copyPasteLandScapeActivity;
    }

    /**
     * Saving goes through the activity's permission request. Nothing is written here.
     */
    public void onClick(View view) {
        this.activity.openImagePicker();
    }
}
