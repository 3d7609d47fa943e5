package com.a.a;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Adapter for Glide 3.7.0 under the names the app uses: a(Context) is Glide.with, a(Uri)/a(String)
 * load, and the returned Request's a()/b() are centerCrop/fitCenter and a(ImageView) is into.
 */
public class f_2 {
    private final RequestManager manager;

    private f_2(RequestManager manager) {
        this.manager = manager;
    }

    public static f_2 a(Context context) {
        return new f_2(Glide.with(context));
    }

    public Request a(Uri uri) {
        return new Request(manager.load(uri));
    }

    public Request a(String path) {
        return new Request(manager.load(path));
    }

    public static class Request {
        private final DrawableRequestBuilder<?> builder;

        Request(DrawableRequestBuilder<?> builder) {
            this.builder = builder;
        }

        public Request a() {
            return new Request(builder.centerCrop());
        }

        public Request b() {
            return new Request(builder.fitCenter());
        }

        public void a(ImageView view) {
            builder.into(view);
        }
    }
}
