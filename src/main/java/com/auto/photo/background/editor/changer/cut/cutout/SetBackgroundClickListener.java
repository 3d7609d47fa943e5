/*
 * Replaces the main image with one of the numbered landscape backgrounds bundled as assets.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class SetBackgroundClickListener implements View.OnClickListener {
    final CopyPasteLandScapeActivity activity;

    private final int index;

    SetBackgroundClickListener(CopyPasteLandScapeActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        try {
            // With index 3, for example, the loaded asset is
            // "bg_land_view/cutpastebacklandscp3.webp".
            activity.mainImage.setImageBitmap(CopyPasteLandScapeActivity.loadAssetBitmap(activity, "bg_land_view/cutpastebacklandscp" + index + ".webp"));
        } catch (Exception e) {
            //nothing
        }
    }
}
