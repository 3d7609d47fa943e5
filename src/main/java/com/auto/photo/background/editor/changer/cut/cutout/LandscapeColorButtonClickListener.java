/*
 * Forwards a click to CopyPasteLandScapeActivity.openColorPicker with the argument true. What that
 * flag selects is decided in the activity.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

/**
 * Has no state of its own. The behaviour lives in activity.openColorPicker.
 */
class LandscapeColorButtonClickListener implements View.OnClickListener {
    final CopyPasteLandScapeActivity activity;

    LandscapeColorButtonClickListener(CopyPasteLandScapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openColorPicker(true);
    }
}
