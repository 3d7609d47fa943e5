package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Intent;

class SplashInterstitialListener implements com.facebook.ads.t {
    final Activity_Splash activity;

    SplashInterstitialListener(Activity_Splash activity) {
        this.activity = activity;
    }

    public void a(com.facebook.ads.a_2 ad) {
    }

    public void a(com.facebook.ads.a_2 ad, com.facebook.ads.c_2 error) {
    }

    public void b(com.facebook.ads.a_2 ad) {
    }

    public void c(com.facebook.ads.a_2 ad) {
        // interstitialAd must still be set here. Clearing it afterwards sends later continue taps
        // down the direct path.
        activity.interstitialAd.b();
        activity.interstitialAd = null;
        // This is the same intent as the continue button's direct path, so keep the two in step.
        Intent mainIntent = new Intent(activity, Activity_Slash.class);
        mainIntent.setFlags(32768);
        mainIntent.addFlags(67108864);
        activity.startActivity(mainIntent);
        activity.finish();
    }

    public void d(com.facebook.ads.a_2 ad) {
    }

    public void e(com.facebook.ads.a_2 ad) {
    }
}
