package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.c.a.b.a.b_2;
import com.c.a.b.f.c_2;

/** * Shows the progress bar while an ad icon is loading */
class AdImageLoadListener2 extends c_2 {
  private final ProgressBar progressBar;
  final AdsListAdapter adapter;
  AdImageLoadListener2(AdsListAdapter adapter, ProgressBar progressBar) {this.adapter = adapter;this.progressBar = progressBar;}

  /**
   * Load started: the bar is reset to 0 and shown.
   */
  @Override
  public void a(String imageUri, View view) {
      progressBar.setProgress(0);
      progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void a(String imageUri, View view, Bitmap loadedImage) {
      // Success and failure both hide the bar.
      progressBar.setVisibility(View.GONE);
  }

  @Override
  public void a(String imageUri, View view, b_2 failReason) {
      progressBar.setVisibility(View.GONE);
  }
}
