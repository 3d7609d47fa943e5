/*
 * Logs touches on a native ad's views under Activity_Creation.TAG, telling the call-to-action
 * button and the media view apart by view id; it only observes and leaves all handling to the
 * views themselves.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/** * Listener for handling the ad's touch events */
class CreationAdTouchListener implements View.OnTouchListener {
  /**
   * Logs which part of the native ad was pressed and never consumes the touch, so the ad's own
   * click handling still runs.
   */
  final CreationAdListener adHolder;

  CreationAdTouchListener(CreationAdListener adHolder) {
      this.adHolder = adHolder;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouch(View v, MotionEvent event) {
      // Only the initial press is logged; moves and releases pass through without a log line.
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
          // A view with neither id, or with no id at all, falls into the last branch and is logged
          // as another component.
          int viewId = v.getId();
          if (viewId == R.id.native_ad_call_to_action) {
              Log.d(Activity_Creation.TAG, "Call to action button clicked");
          } else if (viewId == R.id.native_ad_media) {
              Log.d(Activity_Creation.TAG, "Main image clicked");
          } else {
              Log.d(Activity_Creation.TAG, "Other ad component clicked");
          }
      }
      return false; // Return false to allow the event to propagate
  }
}
