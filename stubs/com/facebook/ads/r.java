package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.EnumSet;

/**
 * Stand-in for the ads SDK's interstitial ad. It is never loaded: a load reports an error to the
 * listener (posted to the main looper), c() (loaded) and a() (invalidated) are false, d() (show)
 * shows nothing.
 */
public class r implements a_2 {
    private t listener;

    public r(Context context, String placementId) {
    }

    public void a(t listener) {
        this.listener = listener;
    }

    public void a(EnumSet<o> flags) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(this, new c_2());
            }
        });
    }

    public boolean c() {
        return false;
    }

    public boolean a() {
        return false;
    }

    public boolean d() {
        return false;
    }

    public void b() {
        listener = null;
    }
}
