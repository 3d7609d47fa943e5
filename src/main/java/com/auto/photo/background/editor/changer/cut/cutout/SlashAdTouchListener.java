/*
 * Logs which part of the Slash native ad was pressed, chosen by the touched view's id.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class SlashAdTouchListener implements View.OnTouchListener {
    final SlashAdListener adListener;

    SlashAdTouchListener(SlashAdListener adListener) {
        this.adListener = adListener;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent event) {
        // Only the first touch of a gesture is logged, not moves or the release.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int id = v.getId();
            if (id == R.id.native_ad_call_to_action) {
                Log.d(adListener.activity.TAG, "Call to action button clicked");
            } else if (id == R.id.native_ad_media) {
                Log.d(adListener.activity.TAG, "Main image clicked");
            } else {
                Log.d(adListener.activity.TAG, "Other ad component clicked");
            }
        }
        // Returning false leaves the event unconsumed, so the ad's own click handling still runs.
        return false;
    }
}
