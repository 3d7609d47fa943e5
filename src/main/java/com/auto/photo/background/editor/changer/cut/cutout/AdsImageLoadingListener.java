package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.c.a.b.a.b_2;
import com.c.a.b.f.c_2;

/**
 * Shows the row's progress bar while the icon loads. It hides the bar again once loading ends, on
 * success or on failure.
 */
class AdsImageLoadingListener extends c_2 {
    final AdsGridAdapter2 adapter;

    private final ProgressBar progressBar;

    AdsImageLoadingListener(AdsGridAdapter2 adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public void a(String imageUri, View view) {
        // Each load starts the bar at zero before download progress updates arrive.
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void a(String imageUri, View view, b_2 failReason) {
        progressBar.setVisibility(View.GONE);
    }
}
