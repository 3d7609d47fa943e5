/*
 * Opens the share screen for the saved output only after the interstitial ad is closed. Every
 * other ad callback, including onError, does nothing, so this listener opens nothing when the ad
 * fails.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;

class ShareAfterAdListener implements InterstitialAdListener {

	final Activity_Editor editor;

	ShareAfterAdListener(Activity_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onError(Ad ad, AdError error) {
	}

	@Override
	public void onAdClicked(Ad ad) {
	}

	@Override
	public void onLoggingImpression(Ad ad) {
	}

	@SuppressLint("UseValueOf")
	@Override
	public void onInterstitialDismissed(Ad ad) {
		// Builds a MediaScannerHelper for the output file, passing the string "0".
		new MediaScannerHelper(editor, editor.getApplicationContext(), new File(editor.outputPath),
				new Integer(0).toString());
		Intent mIntent = new Intent().setClass(editor, Activity_Share.class);
		mIntent.setData(Uri.parse(editor.outputPath));
		editor.startActivity(mIntent);
		// The ad is destroyed and the field cleared only after the share screen starts, so later
		// code finds no ad to show.
		editor.interstitialAd.destroy();
		editor.interstitialAd = null;
	}

	@Override
	public void onAdLoaded(Ad ad) {
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
	}
}
