package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's entry point (AudienceNetworkAds). There is no ad service: init at
 * once reports a result that says so, and this is never the ads process.
 */
public class k {
    public static Settings b(Context context) {
        return new Settings();
    }

    public static boolean a(Context context) {
        return false;
    }

    public static class Settings {
        private l listener;

        public Settings a(l listener) {
            this.listener = listener;
            return this;
        }

        public void a() {
            if (listener != null) {
                listener.a(new m("Ads stand-in: no ad service, nothing to initialise"));
            }
        }
    }
}
