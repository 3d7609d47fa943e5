/*
 * Universal Image Loader lifecycle callback for one AdsGridAdapter cell. It only resets, shows and
 * hides the given bar, while percentage updates come from a separate progress listener.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Shows the cell's progress bar from the start of the load until the image loads or fails.
 */
class SlashAdImageLoadListener extends SimpleImageLoadingListener {
    final AdsGridAdapter adapter;
    /**
     * One bar per listener, so each cell's load drives only its own bar.
     */
    private final ProgressBar progressBar;

    SlashAdImageLoadListener(AdsGridAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    /**
     * Only start, complete and failed are overridden; a cancelled load gets the library's empty
     * default, so its bar stays visible.
     */
    public void onLoadingStarted(String imageUri, View view) {
        // Every load starts the bar from 0.
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }

    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // A failure hides the bar the same way a success does.
        progressBar.setVisibility(View.GONE);
    }
}
