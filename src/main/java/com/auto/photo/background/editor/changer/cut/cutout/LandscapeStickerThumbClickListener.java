/*
 * Click handler for one sticker thumbnail in the landscape editor. On a click it loads the webp
 * asset chosen by its fixed index and hands the bitmap to the activity's addImageLayer.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Bitmap;
import android.view.View;

class LandscapeStickerThumbClickListener implements View.OnClickListener {
    final CopyPasteLandScapeActivity activity;

    /**
     * Set once at construction, so each thumbnail always loads the same numbered file.
     */
    private final int index;

    LandscapeStickerThumbClickListener(CopyPasteLandScapeActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        try {
            // The index picks the asset, e.g. 5 loads "sticker_small_big/stickers_5.webp". If
            // loading fails, no layer is added.
            final Bitmap bitmap = CopyPasteLandScapeActivity.loadAssetBitmap(activity, "sticker_small_big/stickers_" + index + ".webp");
            // A null bitmap is still passed on here; only a thrown exception skips adding the
            // layer.
            activity.addImageLayer(bitmap);
        } catch (Exception e) {
            //nothing
        }
    }
}
