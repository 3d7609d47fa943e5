package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class SlashAdsClickListener implements View.OnClickListener {
    final Activity_Slash activity;

    SlashAdsClickListener(Activity_Slash activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // This is the same drawer call the navigation menu makes before starting a screen.
        activity.drawerLayout.f(8388611);
        activity.startActivityDelayed(AdsActivity.class);
    }
}
