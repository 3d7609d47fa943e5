package com.auto.photo.background.editor.changer.cut.cutout;

import android.util.Log;
import android.view.View;

/**
 * Ad callbacks for the share screen. Only d changes views; the rest log or do nothing.
 */
class ShareAdListener implements com.facebook.ads.ad {
    final Activity_Share activity;

    ShareAdListener(Activity_Share activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void a(com.facebook.ads.a_2 ad, com.facebook.ads.c_2 adError) {
    }

    @Override
    public void b(com.facebook.ads.a_2 ad) {
        Log.d(Activity_Share.TAG, "onLoggingImpression");
    }

    @Override
    public void c(com.facebook.ads.a_2 ad) {
        // Logs only for the ad this activity currently holds.
        if (activity.nativeAd == ad) {
            Log.d(Activity_Share.TAG, "onMediaDownloaded");
        }
    }

    @Override
    public void d(com.facebook.ads.a_2 ad) {
        // Only handle the ad this activity is currently showing
        if (activity.nativeAd == null || activity.nativeAd != ad || activity.nativeAdLayout == null) {
            return;
        }
        // Called before the ad views are built.
        activity.nativeAd.n();

        // The choices view is built only when its container exists. Any old view there is removed
        // first, and the new one is added at index 0.
        if (activity.adChoicesContainer != null) {
            activity.facebookAd = new com.facebook.ads.e(activity, activity.nativeAd, activity.nativeAdLayout);
            activity.adChoicesContainer.removeAllViews();
            activity.adChoicesContainer.addView(activity.facebookAd, 0);
        }

        activity.populateAdViews(activity.nativeAd, activity.nativeAdLayout);
        // The text view is hidden only after the ad views are populated.
        activity.findViewById(R.id.txt_FB).setVisibility(View.GONE);

        activity.nativeAd.a(new AdTouchListener(this));
    }
}
