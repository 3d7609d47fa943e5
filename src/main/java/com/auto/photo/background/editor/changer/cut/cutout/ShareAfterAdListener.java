package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

class ShareAfterAdListener implements com.facebook.ads.t {

	final Activity_Editor editor;

	ShareAfterAdListener(Activity_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void a(com.facebook.ads.a_2 ad, com.facebook.ads.c_2 error) {
	}

	@Override
	public void a(com.facebook.ads.a_2 ad) {
	}

	@Override
	public void b(com.facebook.ads.a_2 ad) {
	}

	@SuppressLint("UseValueOf")
	@Override
	public void c(com.facebook.ads.a_2 ad) {
		// Only c acts. It runs a MediaScannerHelper on the saved file, opens Activity_Share with
		// its path, then calls b on the ad.
		new MediaScannerHelper(editor, editor.getApplicationContext(), new File(editor.outputPath),
				new Integer(0).toString());
		Intent mIntent = new Intent().setClass(editor, Activity_Share.class);
		mIntent.setData(Uri.parse(editor.outputPath));
		editor.startActivity(mIntent);
		editor.interstitialAd.b();
		// The field is null after this runs, so later code must recreate it before using it again.
		editor.interstitialAd = null;
	}

	@Override
	public void d(com.facebook.ads.a_2 ad) {
	}

	@Override
	public void e(com.facebook.ads.a_2 ad) {
	}
}
