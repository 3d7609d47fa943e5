/*
 * Closes all three option panels (sticker, colour, background) whenever the view it is attached to
 * gets a touch event.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.MotionEvent;
import android.view.View;

class HideOverlaysTouchListener implements View.OnTouchListener {
    final CopyPasteLandScapeActivity activity;

    HideOverlaysTouchListener(CopyPasteLandScapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.stickerScroll.setVisibility(View.GONE);
        activity.colorScroll.setVisibility(View.GONE);
        activity.backgroundScroll.setVisibility(View.GONE);
        // Not consuming the touch lets the underlying view go on to receive and handle it
        // normally.
        return false;
    }
}
