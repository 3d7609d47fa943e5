package com.auto.photo.background.editor.changer.cut.cutout;

import android.util.Log;
import android.view.View;

/**
 * Native ad callbacks for Activity_Splash. Only the current nativeAd is bound, and its view is
 * kept in nativeAdLoader.
 */
class SplashAdListener implements com.facebook.ads.ad {
    final Activity_Splash activity;

    SplashAdListener(Activity_Splash activity) {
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
        // Binding needs the callback's ad to be the current one and a container to bind into.
        if ((activity.nativeAd != null) && (activity.nativeAd == ad) && (activity.nativeAdContainer != null)) {
            activity.nativeAd.n();
            if (activity.adChoicesContainer != null) {
                activity.nativeAdLoader = new com.facebook.ads.e(activity, activity.nativeAd, activity.nativeAdContainer);
                // Cleared first so a repeat bind replaces the view rather than stacking a second
                // one.
                activity.adChoicesContainer.removeAllViews();
                activity.adChoicesContainer.addView(activity.nativeAdLoader, 0);
            }
            activity.bindNativeAd(activity.nativeAd, activity.nativeAdContainer);
            activity.findViewById(R.id.txt_FB).setVisibility(View.GONE);
            activity.nativeAd.a(new SplashAdTouchListener(this));
        }
    }
}
