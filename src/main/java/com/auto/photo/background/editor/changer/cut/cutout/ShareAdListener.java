/*
 * Handles native ad events for Activity_Share. When the ad the activity holds finishes loading, it
 * adds the ad options view, fills the ad views through the activity and hides the txt_FB view.
 * Impressions and media downloads are only logged, and clicks and errors do nothing.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;

class ShareAdListener implements NativeAdListener {
    final Activity_Share activity;

    ShareAdListener(Activity_Share activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(Activity_Share.TAG, "onLoggingImpression");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        if (activity.nativeAd == ad) {
            Log.d(Activity_Share.TAG, "onMediaDownloaded");
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only handle the ad this activity is currently showing
        if (activity.nativeAd == null || activity.nativeAd != ad || activity.nativeAdLayout == null) {
            return;
        }
        // Unregistering first clears any earlier view binding before populateAdViews binds the ad
        // again.
        activity.nativeAd.unregisterView();

        if (activity.adChoicesContainer != null) {
            activity.adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
            // Emptying the container first leaves exactly one options view even when an ad loads
            // again.
            activity.adChoicesContainer.removeAllViews();
            activity.adChoicesContainer.addView(activity.adOptionsView, 0);
        }

        activity.populateAdViews(activity.nativeAd, activity.nativeAdLayout);
        activity.findViewById(R.id.txt_FB).setVisibility(View.GONE);

        activity.nativeAd.setOnTouchListener(new ShareAdTouchListener(this));
    }
}
