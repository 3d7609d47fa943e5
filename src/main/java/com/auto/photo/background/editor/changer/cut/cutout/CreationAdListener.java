/*
 * Handles native ad callbacks for Activity_Creation. When the current ad finishes loading, it is
 * rebound to the ad container with its options view and touch logging, and the txt_FB view is
 * hidden. Impressions and media downloads are only logged, while clicks and errors change nothing.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;

/**
 * Same flow as the Slash listener, for Activity_Creation. The view built from nativeAd is kept in
 * its adOptionsView field.
 */
class CreationAdListener implements NativeAdListener {
    final Activity_Creation activity;

    CreationAdListener(Activity_Creation activity) {
        this.activity = activity;
    }

    public void onAdClicked(Ad ad) {
    }

    public void onError(Ad ad, AdError error) {
    }

    public void onLoggingImpression(Ad ad) {
        Log.d(activity.TAG, "onLoggingImpression");
    }

    public void onMediaDownloaded(Ad ad) {
        if (activity.nativeAd == ad) {
            Log.d(activity.TAG, "onMediaDownloaded");
        }
    }

    public void onAdLoaded(Ad ad) {
        // Callbacks for any other ad, or arriving before the container exists, are ignored.
        if ((activity.nativeAd != null) && (activity.nativeAd == ad) && (activity.nativeAdContainer != null)) {
            // Clears any earlier view registration before the ad is bound again.
            activity.nativeAd.unregisterView();
            if (activity.adChoicesContainer != null) {
                activity.adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdContainer);
                // Clearing first keeps a single options view in the container even if the ad loads
                // again.
                activity.adChoicesContainer.removeAllViews();
                activity.adChoicesContainer.addView(activity.adOptionsView, 0);
            }
            activity.bindNativeAdViews(activity.nativeAd, activity.nativeAdContainer);
            activity.findViewById(R.id.txt_FB).setVisibility(View.GONE);
            activity.nativeAd.setOnTouchListener(new CreationAdTouchListener(this));
        }
    }
}
