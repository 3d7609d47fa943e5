/*
 * Gives the sticker canvas frame the measured size of the main image, once, just before the image
 * is first drawn. This way stickers lie over exactly the image's area.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.ViewTreeObserver;

class SizeOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final CopyPasteLandScapeActivity activity;

    SizeOnPreDrawListener(CopyPasteLandScapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Unregistering first means this runs only once, not on every frame.
        activity.mainImage.getViewTreeObserver().removeOnPreDrawListener(this);
        activity.canvasFrame.getLayoutParams().height = activity.mainImage.getMeasuredHeight();
        activity.canvasFrame.getLayoutParams().width = activity.mainImage.getMeasuredWidth();
        // true lets the pending draw go ahead.
        return true;
    }
}
