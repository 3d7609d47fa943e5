package com.c.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Adapter for Universal Image Loader 1.9.5's DisplayImageOptions: holds the real one (that class is final). */
public class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
