/*
 * Turns Universal Image Loader byte-progress callbacks into a 0 to 100 percentage on one cell's
 * progress bar.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class SlashAdImageProgressListener implements ImageLoadingProgressListener {
    final AdsGridAdapter adapter;
    /**
     * Fixed at construction; every update for this load writes to this bar.
     */
    private final ProgressBar progressBar;

    SlashAdImageProgressListener(AdsGridAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    /**
     * Doing the arithmetic in float avoids the int overflow that 100 * current would hit past
     * about 21 million bytes.
     */
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Gives a percentage, e.g. 512 of 2048 gives 25. With total 0 the division gives NaN or
        // Infinity before rounding.
        progressBar.setProgress(Math.round((100.0f * ((float) current)) / ((float) total)));
    }
}
