/*
 * Opens the store listing for the app whose download button was tapped in the ad grid, as a
 * market: link. The chosen index and link are left in static fields of AdsStoreExtra.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class AdButtonClickListener implements View.OnClickListener {
    final AdsGridAdapter adapter;

    AdButtonClickListener(AdsGridAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v) {
        try {
            // The tag is the Integer position set by AdsGridAdapter, and Integer.hashCode returns
            // that value, so tag 3 gives index 3.
            AdsStoreExtra.selectedIndex = v.getTag().hashCode();
            AdsStoreExtra.marketUrl = "market://details?id=" + ((String) AdsStoreExtra.packageNames.get(AdsStoreExtra.selectedIndex)).toString();
            adapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AdsStoreExtra.marketUrl)));
        } catch (Exception e) {
            // Fall back to the web store page when no market app handles the link
            adapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + ((String) AdsStoreExtra.packageNames.get(AdsStoreExtra.selectedIndex)).toString())));
        }
    }
}
