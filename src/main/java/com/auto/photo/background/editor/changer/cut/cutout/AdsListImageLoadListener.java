/*
 * Drives one ProgressBar for one ad icon load from Universal Image Loader: the bar is reset and
 * shown when loading starts and hidden when it ends, while AdsListImageProgressListener moves it
 * in between.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/** * Shows the progress bar while an ad icon is loading */
class AdsListImageLoadListener extends SimpleImageLoadingListener {
  private final ProgressBar progressBar;
  final AdsListAdapter adapter;
  AdsListImageLoadListener(AdsListAdapter adapter, ProgressBar progressBar) {this.adapter = adapter;this.progressBar = progressBar;}

  /**
   * Load started: the bar is reset to 0 and shown.
   */
  @Override
  public void onLoadingStarted(String imageUri, View view) {
      progressBar.setProgress(0);
      progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
      // Success and failure both hide the bar.
      progressBar.setVisibility(View.GONE);
  }

  /**
   * failReason is ignored. onLoadingCancelled is not overridden here, so a cancelled load leaves
   * the bar on screen.
   */
  @Override
  public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
      progressBar.setVisibility(View.GONE);
  }
}
