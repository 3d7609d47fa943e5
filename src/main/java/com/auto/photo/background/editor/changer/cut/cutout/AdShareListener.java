package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import com.facebook.ads.a_2;
import com.facebook.ads.c_2;
import com.facebook.ads.t;

import java.io.File;

class AdShareListener implements t {
    final CopyPasteLandScapeActivity activity;

    AdShareListener(CopyPasteLandScapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 ad) {
    }

    @Override
    public void a(a_2 ad, c_2 adError) {
    }

    @Override
    public void b(a_2 ad) {
    }

    @SuppressLint("UseValueOf")
    @Override
    public void c(a_2 ad) {

        // Hands the file at cropPath to MediaScanner before opening the share screen with the same
        // path.
        new MediaScanner(activity, activity.getApplicationContext(), new File(activity.cropPath),
                new Integer(0).toString());
        // Activity_Share gets the path as the intent's data URI.
        Intent localIntent = new Intent().setClass(activity, Activity_Share.class);
        localIntent.setData(Uri.parse(activity.cropPath));
        activity.startActivity(localIntent);

        // The ad reference is cleared after b(), so this instance is not used again.
        activity.interstitialAd.b();
        activity.interstitialAd = null;
    }

    @Override
    public void d(a_2 ad) {
    }

    @Override
    public void e(a_2 ad) {
    }
}
