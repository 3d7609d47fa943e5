/*
 * Click handler for a cross-promotion cell. It reads the tapped position from the view tag, stores
 * it and its market link in AdsStoreExtra's static fields, and opens the market link. If opening
 * it throws, it opens the web store page for the same package instead.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class SlashAdItemClickListener implements View.OnClickListener {
    /**
     * Gives access to the hosting activity, which starts both intents.
     */
    final AdsGridAdapter adapter;

    SlashAdItemClickListener(AdsGridAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v) {
        try {
            // The tag holds the Integer position, and its hashCode is that same int, giving the
            // list index.
            AdsStoreExtra.selectedIndex = v.getTag().hashCode();
            AdsStoreExtra.marketUrl = "market://details?id=" + ((String) AdsStoreExtra.packageNames.get(AdsStoreExtra.selectedIndex)).toString();
            // The selected index and market link remain in static fields afterwards.
            adapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AdsStoreExtra.marketUrl)));
        } catch (Exception e) {
            // Fall back to the web store page when no market app handles the link
            adapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + ((String) AdsStoreExtra.packageNames.get(AdsStoreExtra.selectedIndex)).toString())));
        }
    }
}
