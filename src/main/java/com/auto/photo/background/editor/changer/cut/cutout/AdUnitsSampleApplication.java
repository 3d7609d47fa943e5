package com.auto.photo.background.editor.changer.cut.cutout;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.c.a.a.a.b.c_2;
import com.c.a.b.g_2;
import com.c.a.b.h;
import com.c.a.b.j;
import com.facebook.ads.k;
import com.facebook.ads.l;
import com.facebook.ads.m;
import com.facebook.samples.ads.debugsettings.a_2;

public class AdUnitsSampleApplication extends Application implements l {
    public AdUnitsSampleApplication() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        k.b(this).a(this).a();
        a_2.a(this);
        if(!k.a(this)) {
            initImageLoader(this.getApplicationContext());
        }

    }

    /**
     * 52428800 is 50 × 1024 × 1024, so 50 MiB given in bytes. Tasks are set to LIFO order.
     */
    public static void initImageLoader(Context context) {
        h config = new j(context).a(3).a().a(new c_2()).b(52428800).a(com.c.a.b.a.h.LIFO).b().c();
        g_2.a().a(config);
    }

    /**
     * This callback only logs the message at debug level under the FBAudienceNetwork tag. Nothing
     * else reacts to it.
     */
    @Override
    public void a(m error) {
        Log.d("FBAudienceNetwork", error.a());
    }

}
