package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Shows the cell's progress bar from the start of the load until the image loads or fails.
 */
class AdImageLoadListener extends com.c.a.b.f.c_2 {
    final AdsGridAdapter adapter;
    private final ProgressBar progressBar;

    AdImageLoadListener(AdsGridAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    public void a(String imageUri, View view) {
        // Every load starts the bar from 0.
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void a(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }

    public void a(String imageUri, View view, com.c.a.b.a.b_2 failReason) {
        // A failure hides the bar the same way a success does.
        progressBar.setVisibility(View.GONE);
    }
}
