/*
 * Collapses the sticker, colour and background scroll panels at the first touch event on its view.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.MotionEvent;
import android.view.View;

class HideViewsTouchListener implements View.OnTouchListener {
    final CopyPasteLandScapeActivity activity;

    HideViewsTouchListener(CopyPasteLandScapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.stickerScroll.setVisibility(View.GONE);
        activity.colorScroll.setVisibility(View.GONE);
        activity.backgroundScroll.setVisibility(View.GONE);
        // false passes the event on, so hiding the panels does not block the view's normal touch
        // handling.
        return false;
    }
}
