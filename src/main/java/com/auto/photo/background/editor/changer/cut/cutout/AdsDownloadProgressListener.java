/*
 * Turns Universal Image Loader byte progress into a percentage on one grid cell's progress bar.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class AdsDownloadProgressListener implements ImageLoadingProgressListener {
    final AdsGridAdapter2 adapter;

    private final ProgressBar progressBar;

    AdsDownloadProgressListener(AdsGridAdapter2 adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Float division before rounding, so 512 of 2048 bytes gives 25.
        progressBar.setProgress(Math.round(100.0f * current / total));
    }

}
