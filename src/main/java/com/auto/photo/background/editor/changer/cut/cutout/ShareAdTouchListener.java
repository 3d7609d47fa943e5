/*
 * Touch listener for the parts of a native ad on the share screen. It logs which part was pressed
 * under Activity_Share.TAG and leaves all real handling to the views.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class ShareAdTouchListener implements android.view.View.OnTouchListener {
    final ShareAdListener parent;

    ShareAdTouchListener(ShareAdListener parent) {
        this.parent = parent;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN is logged, so one tap gives one log line.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // The logged line is chosen from this id, so a view with no id, or any ad child other
            // than the call-to-action button and the media view, takes the "Other ad component"
            // branch.
            int viewId = view.getId();
            if (viewId == R.id.native_ad_call_to_action) {
                Log.d(Activity_Share.TAG, "Call to action button clicked");
            } else if (viewId == R.id.native_ad_media) {
                Log.d(Activity_Share.TAG, "Main image clicked");
            } else {
                Log.d(Activity_Share.TAG, "Other ad component clicked");
            }
        }
        // Returning false leaves the touch unconsumed, so the views still handle the event
        // themselves.
        return false;
    }
}
