/*
 * Handles native ad callbacks for Activity_Slash. When its current ad loads, the ad is bound into
 * nativeAdLayout through populateAdViews, and an options view is placed in adChoicesContainer when
 * that exists. Then txt_FB is hidden and touches are logged. The other callbacks only log or do
 * nothing.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;

class SlashAdListener implements NativeAdListener {
    final Activity_Slash activity;

    SlashAdListener(Activity_Slash activity) {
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
        // Only the ad the activity currently holds is bound, and only once nativeAdLayout exists.
        if ((activity.nativeAd != null) && (activity.nativeAd == ad) && (activity.nativeAdLayout != null)) {
            // Drops the previous registration so the ad can be bound to the views afresh.
            activity.nativeAd.unregisterView();
            if (activity.adChoicesContainer != null) {
                activity.adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
                activity.adChoicesContainer.removeAllViews();
                activity.adChoicesContainer.addView(activity.adOptionsView, 0);
            }
            activity.populateAdViews(activity.nativeAd, activity.nativeAdLayout);
            activity.findViewById(R.id.txt_FB).setVisibility(View.GONE);
            activity.nativeAd.setOnTouchListener(new SlashAdTouchListener(this));
        }
    }
}
