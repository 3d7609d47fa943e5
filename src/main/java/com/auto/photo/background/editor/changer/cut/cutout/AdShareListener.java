/*
 * Responds to a Facebook Audience Network interstitial on behalf of the landscape editor. Only the
 * dismissal callback acts: it hands the cropped file to MediaScanner, opens the share screen for
 * it and disposes of the ad; the other callbacks do nothing.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;

class AdShareListener implements InterstitialAdListener {
    final CopyPasteLandScapeActivity activity;

    AdShareListener(CopyPasteLandScapeActivity activity) {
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
    }

    @SuppressLint("UseValueOf")
    @Override
    public void onInterstitialDismissed(Ad ad) {

        // The last argument is the string "0"; the file is built from the same cropPath that the
        // share intent carries.
        new MediaScanner(activity, activity.getApplicationContext(), new File(activity.cropPath),
                new Integer(0).toString());
        // The share screen receives the crop path as the intent data URI.
        Intent localIntent = new Intent().setClass(activity, Activity_Share.class);
        localIntent.setData(Uri.parse(activity.cropPath));
        activity.startActivity(localIntent);

        // The ad reference is cleared after destroy(), so this instance is not used again.
        activity.interstitialAd.destroy();
        // Later code must check interstitialAd for null before showing or loading another ad.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }
}
