/*
 * Handles a tap that takes the current sticker out of edit mode and then opens the gallery dialog.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class DeselectClickListener implements View.OnClickListener {
    final CopyPasteLandScapeActivity activity;

    DeselectClickListener(CopyPasteLandScapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // activeSticker is static and may be null before any sticker is added.
        if (CopyPasteLandScapeActivity.activeSticker != null) {
            CopyPasteLandScapeActivity.activeSticker.setInEdit(false);
        }
        activity.showGalleryDialog();
    }
}
