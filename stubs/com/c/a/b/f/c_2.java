package com.c.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Adapter for Universal Image Loader 1.9.5's SimpleImageLoadingListener: the real callbacks hand on
 * to the a(...) methods the app overrides (cancel stays a no-op).
 */
public class c_2 extends SimpleImageLoadingListener {
    public void a(String imageUri, View view) {
    }

    public void a(String imageUri, View view, Bitmap loadedImage) {
    }

    public void a(String imageUri, View view, com.c.a.b.a.b_2 failReason) {
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        a(imageUri, view);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        a(imageUri, view, loadedImage);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        a(imageUri, view, new com.c.a.b.a.b_2(failReason));
    }
}
