/*
 * Moves from the splash to Activity_Slash once the interstitial ad is dismissed. Its other
 * callbacks do nothing.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class SplashInterstitialListener implements InterstitialAdListener {
    final Activity_Splash activity;

    SplashInterstitialListener(Activity_Splash activity) {
        this.activity = activity;
    }

    public void onAdClicked(Ad ad) {
    }

    public void onError(Ad ad, AdError error) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
        // The ad is destroyed and the field cleared before leaving, so a later Continue click
        // takes the direct path without the ad.
        activity.interstitialAd.destroy();
        activity.interstitialAd = null;
        Intent mainIntent = new Intent(activity, Activity_Slash.class);
        // Same flag values as the Continue button, and then finish closes the splash.
        mainIntent.setFlags(32768);
        mainIntent.addFlags(67108864);
        activity.startActivity(mainIntent);
        activity.finish();
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }
}
