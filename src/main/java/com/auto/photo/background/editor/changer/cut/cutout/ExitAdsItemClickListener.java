/*
 * Click handler for an exit-ad tile. It looks up the package at the tile's position in
 * AdsStore.packageNames, stores the index and market URL in AdsStore's static fields, and asks the
 * system to view that URL.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page for the tapped ad's package, trying the market scheme first.
 */
class ExitAdsItemClickListener
    implements android.view.View.OnClickListener
{
    final ExitAdsAdapter adapter;

    ExitAdsItemClickListener(ExitAdsAdapter exitadsadapter)
    {
        adapter = exitadsadapter;
    }

    public void onClick(View view)
    {
        // The catch takes any exception from this block, not only a missing market handler. An
        // exception inside the fallback itself is not caught.
        try
        {
            // The tag is the Integer position set in getView, and an Integer's hashCode is its
            // value, so this gives back the index.
            AdsStore.selectedIndex = view.getTag().hashCode();
            // selectedIndex is written before this lookup, so the fallback reads the same index.
            AdsStore.marketUrl = (new StringBuilder("market://details?id=")).append(((String)AdsStore.packageNames.get(AdsStore.selectedIndex)).toString()).toString();
            adapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AdsStore.marketUrl)));
        }
        catch(Exception exception)
        {
            // No market app available: fall back to the web store page
            adapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((new StringBuilder("http://play.google.com/store/apps/details?id=")).append(((String)AdsStore.packageNames.get(AdsStore.selectedIndex)).toString()).toString())));
        }
    }
}
