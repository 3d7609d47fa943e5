package com.auto.photo.background.editor.changer.cut.cutout;

import android.support.v4.view.GravityCompat;
import android.view.View;

// Behaviour for clicking the ads button in the drawer menu
class DrawerAdsClickListener implements View.OnClickListener {
    final Activity_Creation creation;

    DrawerAdsClickListener (Activity_Creation creation) { this.creation = creation;}

    @Override
    public void onClick(View v) {
        creation.drawerLayout.closeDrawer(GravityCompat.START);
        // AdsActivity is started through launchDelayed after the drawer call on the start side.
        creation.launchDelayed(AdsActivity.class);
    }

}
