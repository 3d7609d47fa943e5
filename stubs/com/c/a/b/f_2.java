package com.c.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Adapter for Universal Image Loader 1.9.5's DisplayImageOptions.Builder under the names the app uses. */
public class f_2 extends DisplayImageOptions.Builder {
    public f_2 a(int resId) {
        showImageOnLoading(resId);
        return this;
    }

    public f_2 b(int resId) {
        showImageForEmptyUri(resId);
        return this;
    }

    public f_2 c(int resId) {
        showImageOnFail(resId);
        return this;
    }

    public f_2 a(boolean inMemory) {
        cacheInMemory(inMemory);
        return this;
    }

    public f_2 b(boolean onDisk) {
        cacheOnDisk(onDisk);
        return this;
    }

    public f_2 a(Bitmap.Config config) {
        bitmapConfig(config);
        return this;
    }

    public d_2 a() {
        return new d_2(build());
    }
}
