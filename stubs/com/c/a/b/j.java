package com.c.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/** Adapter for Universal Image Loader 1.9.5's ImageLoaderConfiguration.Builder under the names the app uses. */
public class j extends ImageLoaderConfiguration.Builder {
    public j(Context context) {
        super(context);
    }

    public j a(int priority) {
        threadPriority(priority);
        return this;
    }

    public j a() {
        denyCacheImageMultipleSizesInMemory();
        return this;
    }

    public j a(FileNameGenerator generator) {
        diskCacheFileNameGenerator(generator);
        return this;
    }

    public j b(int bytes) {
        diskCacheSize(bytes);
        return this;
    }

    public j a(com.c.a.b.a.h order) {
        tasksProcessingOrder(QueueProcessingType.valueOf(order.name()));
        return this;
    }

    public j b() {
        writeDebugLogs();
        return this;
    }

    public h c() {
        return new h(build());
    }
}
