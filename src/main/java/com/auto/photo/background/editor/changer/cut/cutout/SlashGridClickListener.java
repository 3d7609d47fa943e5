/*
 * Opens AdsGridActivity from Activity_Slash through its delayed start helper on each click of the
 * view it is attached to.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class SlashGridClickListener implements View.OnClickListener {
    final Activity_Slash activity;

    SlashGridClickListener(Activity_Slash activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.startActivityDelayed(AdsGridActivity.class);
    }
}
