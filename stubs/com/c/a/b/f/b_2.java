package com.c.a.b.f;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/** Adapter for Universal Image Loader 1.9.5's ImageLoadingProgressListener: the real callback hands on to a(...). */
public interface b_2 extends ImageLoadingProgressListener {
    void a(String imageUri, View view, int current, int total);

    @Override
    default void onProgressUpdate(String imageUri, View view, int current, int total) {
        a(imageUri, view, current, total);
    }
}
