package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the ads SDK's ad-options ("AdChoices") view: a plain empty view. Made in code only. */
public class e extends View {
    public e(Context context, y nativeAd, NativeAdLayout layout) {
        super(context);
    }
}
