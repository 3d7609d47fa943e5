/*
 * Converts Universal Image Loader's progress callbacks for one ad icon into a 0 to 100 value on a
 * ProgressBar; it only sets the value, and showing or hiding the bar is left to
 * AdsListImageLoadListener.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/** * Updates the progress bar while an ad icon is loading */
class AdsListImageProgressListener implements ImageLoadingProgressListener {
  private final ProgressBar progressBar;
  final AdsListAdapter adapter;
  AdsListImageProgressListener(AdsListAdapter adapter, ProgressBar progressBar) {this.adapter = adapter;
      this.progressBar = progressBar;
  }

  @Override
  public void onProgressUpdate(String imageUri, View view, int current, int total) {
      // Scales current against total to a percentage; 512 of 2048 gives 25.
      progressBar.setProgress(Math.round(100.0f * current / total));
  }
}
