package com.facebook.ads;

/** Stand-in for the ads SDK's interstitial listener. The stand-in only ever calls onError (load error). */
public interface InterstitialAdListener {
    void onAdClicked(Ad ad);

    void onError(Ad ad, AdError error);

    void onLoggingImpression(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onAdLoaded(Ad ad);

    void onInterstitialDisplayed(Ad ad);
}
