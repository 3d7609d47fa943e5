/*
 * Opens the store listing when a whole grid cell is tapped, using the same steps as the button
 * handler: it takes the position from the cell's tag and tries a market: link, then falls back to
 * the https store page.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenMarketItemListener implements View.OnClickListener {
    final AdsGridAdapter2 adapter;

    OpenMarketItemListener(AdsGridAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        try {
            // selectedIndex and marketUrl are static and shared with OpenMarketButtonListener, so
            // the most recent tap overwrites them.
            GridAdsData.selectedIndex = view.getTag().hashCode();
            GridAdsData.marketUrl = "market://details?id=" + GridAdsData.packageNames.get(GridAdsData.selectedIndex).toString();
            adapter.activity.startActivity(new Intent(
                    "android.intent.action.VIEW", Uri.parse(GridAdsData.marketUrl)));
        } catch (Exception localException) {
            adapter.activity.startActivity(new Intent(
                    "android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id="
                    + GridAdsData.packageNames.get(GridAdsData.selectedIndex).toString())));
        }
    }

}
