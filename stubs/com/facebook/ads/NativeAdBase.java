package com.facebook.ads;

import android.view.View;

/** Stand-in for the ads SDK's native ad base: only its component tag is used. Tagging a view does nothing here. */
public class NativeAdBase {
    public enum NativeComponentTag {
        AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

        public static void tagView(View view, NativeComponentTag tag) {
        }
    }
}
