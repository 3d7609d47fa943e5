package com.c.a.b;

import android.widget.ImageView;

import com.c.a.b.f.b_2;
import com.c.a.b.f.c_2;
import com.nostra13.universalimageloader.core.ImageLoader;

/** Adapter for Universal Image Loader 1.9.5's ImageLoader under the name the app uses; hands on to the real singleton. */
public class g_2 {
    private static final g_2 INSTANCE = new g_2();

    public static g_2 a() {
        return INSTANCE;
    }

    public void a(h config) {
        ImageLoader.getInstance().init(config.config);
    }

    public void a(String uri, ImageView view, d_2 options, c_2 listener, b_2 progress) {
        ImageLoader.getInstance().displayImage(uri, view, options == null ? null : options.options, listener, progress);
    }
}
