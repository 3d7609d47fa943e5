package com.auto.photo.background.editor.changer.cut.cutout;

import android.util.Log;
import android.view.View;

/**
 * Same flow as the Slash listener, for Activity_Creation. The view built from nativeAd is kept in
 * its interstitialAd field.
 */
class CreationAdListener implements com.facebook.ads.ad {
    final Activity_Creation activity;

    CreationAdListener(Activity_Creation activity) {
        this.activity = activity;
    }

    public void a(com.facebook.ads.a_2 ad) {
    }

    public void a(com.facebook.ads.a_2 ad, com.facebook.ads.c_2 error) {
    }

    public void b(com.facebook.ads.a_2 ad) {
        Log.d(activity.TAG, "onLoggingImpression");
    }

    public void c(com.facebook.ads.a_2 ad) {
        if (activity.nativeAd == ad) {
            Log.d(activity.TAG, "onMediaDownloaded");
        }
    }

    public void d(com.facebook.ads.a_2 ad) {
        if ((activity.nativeAd != null) && (activity.nativeAd == ad) && (activity.nativeAdContainer != null)) {
            activity.nativeAd.n();
            // Without adChoicesContainer only this view is skipped; the binding below still runs.
            if (activity.adChoicesContainer != null) {
                activity.interstitialAd = new com.facebook.ads.e(activity, activity.nativeAd, activity.nativeAdContainer);
                // Cleared first so a second bind replaces the view instead of adding another one.
                activity.adChoicesContainer.removeAllViews();
                activity.adChoicesContainer.addView(activity.interstitialAd, 0);
            }
            activity.bindNativeAdViews(activity.nativeAd, activity.nativeAdContainer);
            activity.findViewById(R.id.txt_FB).setVisibility(View.GONE);
            activity.nativeAd.a(new AdTouchListener2(this));
        }
    }
}
