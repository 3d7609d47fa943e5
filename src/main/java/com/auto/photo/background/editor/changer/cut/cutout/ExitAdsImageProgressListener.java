/*
 * Turns Universal Image Loader's byte progress for one image into a percentage on that row's
 * ProgressBar.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ExitAdsImageProgressListener
    implements ImageLoadingProgressListener
{
    final ExitAdsAdapter adapter;
    private final ProgressBar progressBar;

    ExitAdsImageProgressListener(ExitAdsAdapter exitadsadapter, ProgressBar progressbar)
    {
        adapter = exitadsadapter;
        progressBar = progressbar;
    }

    /**
     * If j is 0, the division gives Infinity or NaN, and Math.round turns those into
     * Integer.MAX_VALUE or 0.
     */
    public void onProgressUpdate(String s, View view, int i, int j)
    {
        // Scales i out of j to a 0–100 value; for example, 512 of 2048 gives 25.
        progressBar.setProgress(Math.round((100F * i) / j));
    }
}
