/*
 * Closes the share activity's navigation drawer from its start edge, then has the activity launch
 * AdsActivity through its delayed start helper.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.support.v4.view.GravityCompat;
import android.view.View;

class NavigateAdsClickListener implements View.OnClickListener {
    final Activity_Share activity;

    NavigateAdsClickListener(Activity_Share activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.drawerLayout.closeDrawer(GravityCompat.START);
        activity.startActivityDelayed(AdsActivity.class);
    }
}
