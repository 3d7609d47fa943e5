/*
 * Handles native ad callbacks for Activity_Splash. A loaded ad is bound to nativeAdContainer
 * through bindNativeAd, with an options view in adChoicesContainer when that exists. The txt_FB
 * view is hidden, and SplashAdTouchListener logs touches. Impressions and media downloads are only
 * logged.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;

/**
 * Native ad callbacks for Activity_Splash. Only the current nativeAd is bound, and its view is
 * kept in adOptionsView.
 */
class SplashAdListener implements NativeAdListener {
    final Activity_Splash activity;

    SplashAdListener(Activity_Splash activity) {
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
        // Media downloads for any other ad are not logged.
        if (activity.nativeAd == ad) {
            Log.d(activity.TAG, "onMediaDownloaded");
        }
    }

    public void onAdLoaded(Ad ad) {
        // Ads other than the current one, or a missing container, leave the screen untouched.
        if ((activity.nativeAd != null) && (activity.nativeAd == ad) && (activity.nativeAdContainer != null)) {
            activity.nativeAd.unregisterView();
            if (activity.adChoicesContainer != null) {
                activity.adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdContainer);
                // Removing old views first keeps exactly one options view, placed at index 0.
                activity.adChoicesContainer.removeAllViews();
                activity.adChoicesContainer.addView(activity.adOptionsView, 0);
            }
            activity.bindNativeAd(activity.nativeAd, activity.nativeAdContainer);
            activity.findViewById(R.id.txt_FB).setVisibility(View.GONE);
            activity.nativeAd.setOnTouchListener(new SplashAdTouchListener(this));
        }
    }
}
