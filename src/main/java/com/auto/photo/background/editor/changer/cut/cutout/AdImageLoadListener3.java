package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * The first overload resets and shows the row's progress bar, and the other two hide it.
 */
class AdImageLoadListener3 extends com.c.a.b.f.c_2
{
    final ExitAdsAdapter adapter;
    private final ProgressBar progressBar;

    AdImageLoadListener3(ExitAdsAdapter exitadsadapter, ProgressBar progressbar)
    {
        adapter = exitadsadapter;
        progressBar = progressbar;
    }

    public void a(String s, View view)
    {
        progressBar.setProgress(0);
        progressBar.setVisibility(0);
    }

    public void a(String s, View view, Bitmap bitmap)
    {
        progressBar.setVisibility(8);
    }

    public void a(String s, View view, com.c.a.b.a.b_2 reason)
    {
        progressBar.setVisibility(8);
    }
}
