/*
 * Leaves the splash screen for Activity_Slash, showing the interstitial ad first when one is
 * loaded and still valid.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Intent;
import android.view.View;

class SplashContinueClickListener implements View.OnClickListener {
    final Activity_Splash activity;

    SplashContinueClickListener(Activity_Splash activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        try {
            // If interstitialAd exists and isAdLoaded() holds, isAdInvalidated() picks between leaving now and
            // calling show(). Otherwise the splash is left at once.
            if ((activity.interstitialAd != null) && (activity.interstitialAd.isAdLoaded())) {
                if (activity.interstitialAd.isAdInvalidated()) {
                    Intent localIntent = new Intent(activity, Activity_Slash.class);
                    // 32768 is Intent.FLAG_ACTIVITY_CLEAR_TASK and 67108864 is
                    // FLAG_ACTIVITY_CLEAR_TOP. The finish call that follows removes the splash
                    // from the back stack.
                    localIntent.setFlags(32768);
                    localIntent.addFlags(67108864);
                    activity.startActivity(localIntent);
                    activity.finish();
                } else {
                    // The splash stays open here. onInterstitialDismissed in
                    // SplashInterstitialListener does the same launch once the ad is closed.
                    activity.interstitialAd.show();
                }
            } else {
                Intent localIntent = new Intent(activity, Activity_Slash.class);
                localIntent.setFlags(32768);
                localIntent.addFlags(67108864);
                activity.startActivity(localIntent);
                activity.finish();
            }
        } catch (Exception e) {
        }
    }
}
