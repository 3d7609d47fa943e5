/*
 * Closes the sticker, colour and background panels on any touch of the attached view.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.MotionEvent;
import android.view.View;

class HideOverlayTouchListener implements View.OnTouchListener {
    final CopyPasteLandScapeActivity activity;

    HideOverlayTouchListener(CopyPasteLandScapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.stickerScroll.setVisibility(View.GONE);
        activity.colorScroll.setVisibility(View.GONE);
        activity.backgroundScroll.setVisibility(View.GONE);
        // Returning false leaves the event unconsumed, so the view still handles its own taps and
        // drags.
        return false;
    }
}
