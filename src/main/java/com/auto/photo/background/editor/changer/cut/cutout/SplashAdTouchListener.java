/*
 * Logs on touch-down which part of the splash native ad was pressed, chosen by the touched view's
 * id.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class SplashAdTouchListener implements View.OnTouchListener {
    /**
     * Held to reach the activity's log tag.
     */
    final SplashAdListener listener;

    SplashAdTouchListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent event) {
        // Moves and releases pass through without a log.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int id = v.getId();
            if (id == R.id.native_ad_call_to_action) {
                Log.d(listener.activity.TAG, "Call to action button clicked");
            } else if (id == R.id.native_ad_media) {
                Log.d(listener.activity.TAG, "Main image clicked");
            } else {
                Log.d(listener.activity.TAG, "Other ad component clicked");
            }
        }
        // False lets the ad's own click handling receive the event.
        return false;
    }
}
