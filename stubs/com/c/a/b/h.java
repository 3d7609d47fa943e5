package com.c.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Adapter for Universal Image Loader 1.9.5's ImageLoaderConfiguration: holds the real one (that class is final). */
public class h {
    final ImageLoaderConfiguration config;

    h(ImageLoaderConfiguration config) {
        this.config = config;
    }
}
