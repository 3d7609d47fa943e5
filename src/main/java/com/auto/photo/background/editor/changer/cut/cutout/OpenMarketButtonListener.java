/*
 * Opens the Play Store page of the app whose grid button was tapped. It reads the position from
 * the view tag and records the index and URL in GridAdsData's static fields. If the market: link
 * can't be started, it falls back to the web store URL.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenMarketButtonListener implements View.OnClickListener {
    final AdsGridAdapter2 adapter;

    OpenMarketButtonListener(AdsGridAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        try {
            // The tag is the Integer position set in AdsGridAdapter2, and its hashCode is that
            // same int.
            GridAdsData.selectedIndex = view.getTag().hashCode();
            GridAdsData.marketUrl = "market://details?id=" + GridAdsData.packageNames.get(GridAdsData.selectedIndex).toString();
            this.adapter.activity.startActivity(new Intent(
                    "android.intent.action.VIEW", Uri.parse(GridAdsData.marketUrl)));
        } catch (Exception localException) {
            // This runs when the market intent or the lookup above throws, and it reuses whatever
            // selectedIndex holds at that moment.
            this.adapter.activity.startActivity(new Intent(
                    "android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id="
                    + GridAdsData.packageNames.get(GridAdsData.selectedIndex).toString())));
        }
    }

}
