/*
 * Both ad arguments to the constructor are ignored here, unlike the SDK's view.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the ads SDK's ad-options ("AdChoices") view: a plain empty view. Made in code only. */
public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout layout) {
        super(context);
    }
}
