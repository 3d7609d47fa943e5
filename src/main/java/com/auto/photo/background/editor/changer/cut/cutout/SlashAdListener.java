package com.auto.photo.background.editor.changer.cut.cutout;

import android.util.Log;
import android.view.View;

/**
 * Native ad callbacks for Activity_Slash. Only the activity's current nativeAd is acted on, so
 * callbacks for a replaced ad do nothing.
 */
class SlashAdListener implements com.facebook.ads.ad {
    final Activity_Slash activity;

    SlashAdListener(Activity_Slash activity) {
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
        if ((activity.nativeAd != null) && (activity.nativeAd == ad) && (activity.nativeAdLayout != null)) {
            activity.nativeAd.n();
            if (activity.adChoicesContainer != null) {
                activity.facebookAd = new com.facebook.ads.e(activity, activity.nativeAd, activity.nativeAdLayout);
                // Cleared first so a repeat bind replaces the view instead of stacking another;
                // the new one goes in at index 0.
                activity.adChoicesContainer.removeAllViews();
                activity.adChoicesContainer.addView(activity.facebookAd, 0);
            }
            activity.populateAdViews(activity.nativeAd, activity.nativeAdLayout);
            activity.findViewById(R.id.txt_FB).setVisibility(View.GONE);
            activity.nativeAd.a(new SlashAdTouchListener(this));
        }
    }
}
