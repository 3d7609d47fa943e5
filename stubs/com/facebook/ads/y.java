package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the ads SDK's native ad. It never fills: e() (load) reports an error to the
 * listener, posted to the main looper as an async load would. Its texts are never read then.
 */
public class y implements a_2 {
    private ad listener;

    public y(Context context, String placementId) {
    }

    public void a(ad listener) {
        this.listener = listener;
    }

    public void e() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(this, new c_2());
            }
        });
    }

    public String k() {
        return null;
    }

    public String j() {
        return null;
    }

    public boolean f() {
        return false;
    }

    public String h() {
        return null;
    }

    public String i() {
        return null;
    }

    public void a(View adView, MediaView media, MediaView icon, List<View> clickables) {
    }

    public void a(View.OnTouchListener l) {
    }

    public void n() {
    }

    public void b() {
        listener = null;
    }
}
