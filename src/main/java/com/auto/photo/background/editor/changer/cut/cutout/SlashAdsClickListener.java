/*
 * Closes the navigation drawer and then opens AdsActivity through the activity's delayed start.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.support.v4.view.GravityCompat;
import android.view.View;

class SlashAdsClickListener implements View.OnClickListener {
    final Activity_Slash activity;

    SlashAdsClickListener(Activity_Slash activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // GravityCompat.START names the drawer on the start edge of the layout.
        activity.drawerLayout.closeDrawer(GravityCompat.START);
        activity.startActivityDelayed(AdsActivity.class);
    }
}
