/*
 * The context and placement id are ignored, the text getters give null, and registering,
 * unregistering and the touch listener do nothing.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the ads SDK's native ad. It never fills: loadAd() reports an error to the listener,
 * posted to the main looper as an async load would. Its texts are never read then.
 */
public class NativeAd extends NativeAdBase implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, new AdError());
            }
        });
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public void registerViewForInteraction(View adView, MediaView media, MediaView icon, List<View> clickables) {
    }

    public void setOnTouchListener(View.OnTouchListener l) {
    }

    public void unregisterView() {
    }

    public void destroy() {
        listener = null;
    }
}
