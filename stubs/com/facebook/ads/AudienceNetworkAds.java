/*
 * The context given to buildInitSettings is ignored, and only the listener set on the builder is
 * kept for initialize().
 */
package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's entry point. There is no ad service: initialize() at once reports a
 * result that says so, and this is never the ads process.
 */
public class AudienceNetworkAds {
    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public static boolean isInAdsProcess(Context context) {
        return false;
    }

    public static class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            if (listener != null) {
                listener.onInitialized(new InitResult("Ads stand-in: no ad service, nothing to initialise"));
            }
        }
    }

    /** The init listener. */
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    /** The init result: only its message is read. */
    public static class InitResult {
        private final String message;

        InitResult(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
