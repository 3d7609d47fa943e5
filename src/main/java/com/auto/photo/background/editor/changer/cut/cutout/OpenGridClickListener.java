/*
 * Launches AdsGridActivity through the share activity's delayed start helper without closing any
 * drawer first.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class OpenGridClickListener implements View.OnClickListener {
    final Activity_Share activity;

    OpenGridClickListener(Activity_Share activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivityDelayed(AdsGridActivity.class);
    }
}
