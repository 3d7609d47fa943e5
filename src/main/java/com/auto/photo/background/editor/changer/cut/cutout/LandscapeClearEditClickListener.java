/*
 * Click handler on the landscape editor that takes the active sticker out of edit mode and does
 * nothing when there is none.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class LandscapeClearEditClickListener implements View.OnClickListener {
    final CopyPasteLandScapeActivity activity;

    LandscapeClearEditClickListener(CopyPasteLandScapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //clear edit mode
        if (CopyPasteLandScapeActivity.activeSticker != null) {
            // activeSticker is static and can be null before any sticker exists. Leaving edit mode
            // hides its border.
            CopyPasteLandScapeActivity.activeSticker.setInEdit(false);
        }
    }
}
