/*
 * Keeps one grid row's ProgressBar in step with Universal Image Loader's load callbacks for that
 * row's image. The bar is fixed when the listener is built.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * The first overload resets and shows the row's progress bar, and the other two hide it.
 */
class ExitAdsImageLoadListener extends SimpleImageLoadingListener
{
    final ExitAdsAdapter adapter;
    private final ProgressBar progressBar;

    ExitAdsImageLoadListener(ExitAdsAdapter exitadsadapter, ProgressBar progressbar)
    {
        adapter = exitadsadapter;
        progressBar = progressbar;
    }

    public void onLoadingStarted(String s, View view)
    {
        // Resetting to 0 clears any value left on the bar from an earlier load.
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
        progressBar.setVisibility(View.GONE);
    }

    public void onLoadingFailed(String s, View view, FailReason reason)
    {
        // The fail reason is not read.
        progressBar.setVisibility(View.GONE);
    }
}
