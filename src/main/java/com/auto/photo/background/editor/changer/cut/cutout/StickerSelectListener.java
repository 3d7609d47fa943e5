/*
 * Handles one image sticker's delete, select and reset events in the landscape editor. It keeps
 * the activity's sticker list, canvas frame and static active-sticker pointers in line with each
 * other. Reset adds the bitmap this listener was made with as a new layer.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Bitmap;

import com.evlalor.view.OperationListener;
import com.evlalor.view.StickerView;

class StickerSelectListener implements OperationListener {
    final CopyPasteLandScapeActivity activity;


    /**
     * The source bitmap is kept so that reset can rebuild the layer from it.
     */
    private final Bitmap bitmap;

    private final StickerView sticker;

    StickerSelectListener(CopyPasteLandScapeActivity activity, StickerView sticker, Bitmap bitmap) {
        this.activity = activity;
        this.sticker = sticker;
        this.bitmap = bitmap;
    }

    /**
     * Removes the sticker from both the tracking list and the frame, so the two stay in step.
     */
    @Override
    public void onDelete() {
        // Remove from parent layout
        activity.stickerViews.remove(sticker);
        activity.canvasFrame.removeView(sticker);
    }

    /**
     * The parameter sticker hides the field here; the tapped view becomes the active one.
     */
    @Override
    public void onSelect(StickerView sticker) {
        // remove active sticker border
        if (CopyPasteLandScapeActivity.textSticker != null) {
            CopyPasteLandScapeActivity.textSticker.setInEdit(false);
        }
        // activeSticker is dereferenced without a null check, so it must already be set before any
        // select event.
        CopyPasteLandScapeActivity.activeSticker.setInEdit(false);
        CopyPasteLandScapeActivity.activeSticker = sticker;
        CopyPasteLandScapeActivity.activeSticker.setInEdit(true);
    }

    @Override
    public void onReset(StickerView sticker) {
        activity.addImageLayer(bitmap);
    }

}
