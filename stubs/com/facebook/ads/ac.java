package com.facebook.ads;

import android.view.View;

/** Stand-in for the ads SDK's native component tag. Tagging a view does nothing here. */
public enum ac {
    AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

    public static void a(View view, ac tag) {
    }
}
