package com.facebook.samples.ads.debugsettings;

import android.content.Context;

/** Stand-in for the ads sample project's debug settings. There is no ad service, so there is nothing to apply. */
public class DebugSettings {
    public static void initialize(Context context) {
    }
}
