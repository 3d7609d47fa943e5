/*
 * Shows a grid cell's progress bar while its icon downloads and hides it again. It works alongside
 * AdsDownloadProgressListener, which moves the same bar between these two events.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class AdsImageLoadingListener extends SimpleImageLoadingListener {
    final AdsGridAdapter2 adapter;

    private final ProgressBar progressBar;

    AdsImageLoadingListener(AdsGridAdapter2 adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // Resets to 0 first so that a bar left over from an earlier load doesn't briefly show an
        // old percentage.
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Hiding on both success and failure means the bar never stays on screen once a load has
        // ended.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        progressBar.setVisibility(View.GONE);
    }
}
