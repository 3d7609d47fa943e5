package com.facebook.ads;

/** Stand-in for the ads SDK's native ad listener. The stand-in only ever calls onError (load error). */
public interface NativeAdListener {
    void onAdClicked(Ad ad);

    void onError(Ad ad, AdError error);

    void onLoggingImpression(Ad ad);

    void onMediaDownloaded(Ad ad);

    void onAdLoaded(Ad ad);
}
