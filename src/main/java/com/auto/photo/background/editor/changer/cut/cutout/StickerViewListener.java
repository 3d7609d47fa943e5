/*
 * Same sticker event handling as StickerSelectListener, except that selecting does not clear the
 * text sticker's edit state. Delete removes the sticker from the list and the frame, and reset
 * calls addImageLayer with the bitmap given to the constructor.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Bitmap;

import com.evlalor.view.OperationListener;
import com.evlalor.view.StickerView;

class StickerViewListener implements OperationListener {
    final CopyPasteLandScapeActivity activity;
    private final Bitmap bitmap;

    private final StickerView sticker;

    StickerViewListener(CopyPasteLandScapeActivity activity, StickerView sticker, Bitmap bitmap) {
        this.activity = activity;
        this.sticker = sticker;
        this.bitmap = bitmap;
    }

    @Override
    public void onDelete() {
        // Remove from parent layout
        activity.stickerViews.remove(sticker);
        activity.canvasFrame.removeView(sticker);
    }

    /**
     * Only one sticker shows edit handles at a time: the old active one is turned off before the
     * pointer moves.
     */
    @Override
    public void onSelect(StickerView sticker) {
        // This needs a non-null activeSticker; textSticker is not checked here.
        CopyPasteLandScapeActivity.activeSticker.setInEdit(false);
        CopyPasteLandScapeActivity.activeSticker = sticker;
        CopyPasteLandScapeActivity.activeSticker.setInEdit(true);
    }

    @Override
    public void onReset(StickerView sticker) {
        activity.addImageLayer(bitmap);
    }

}
