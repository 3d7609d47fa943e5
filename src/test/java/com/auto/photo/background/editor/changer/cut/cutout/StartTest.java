/*
 * Runs the launcher's splash with and without a network and follows its Start button to the main
 * screen. network sets the ConnectivityManager's active network before the splash is built, since
 * the splash picks its layout during setup. start then idles the main looper, checks which layout
 * was chosen, clicks Start and builds the next activity from the intent the splash started.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The launcher's splash, offline and online: Start goes on to the main screen (the interstitial never loads). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Sets the active network the app's isNetworkAvailable reads: connected Wi-Fi, or none. */
    static void network(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online is a connected Wi-Fi network info; offline removes the active network, so
        // getActiveNetworkInfo returns null.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void startOffline() {
        start(false);
    }

    @Test
    public void startOnline() {
        start(true);
    }

    private static void start(boolean online) {
        network(online);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class, launch).setup().get();
        // Runs every task that setup has already posted to the main looper before the layout is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Online the splash has the native-ad layout, offline the plain one.
        assertEquals(online, splash.findViewById(R.id.native_ad_container) != null);
        splash.findViewById(R.id.btnStart).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The next screen is Activity_Slash, and the splash must finish itself when it starts it.
        assertEquals(Activity_Slash.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Activity_Slash main = Robolectric.buildActivity(Activity_Slash.class, next).setup().get();
        // isShown is true only when the view is attached and it and all its ancestors are visible.
        assertTrue(main.findViewById(R.id.lin_PortraitPhoto).isShown());
    }
}
