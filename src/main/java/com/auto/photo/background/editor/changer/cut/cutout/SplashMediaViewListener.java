package com.auto.photo.background.editor.changer.cut.cutout;

import android.util.Log;

import com.facebook.ads.MediaView;

/**
 * Only logs each media view event under the Splash tag and changes no state.
 */
class SplashMediaViewListener implements com.facebook.ads.v {
    SplashMediaViewListener() {
    }

    public void a(MediaView mediaView) {
        Log.i(Activity_Splash.TAG, "MediaViewEvent: Paused");
    }

    /**
     * The float overload logs the reported volume value.
     */
    public void a(MediaView mediaView, float volume) {
        Log.i(Activity_Splash.TAG, "MediaViewEvent: Volume " + volume);
    }

    public void b(MediaView mediaView) {
        Log.i(Activity_Splash.TAG, "MediaViewEvent: Play");
    }

    public void c(MediaView mediaView) {
        Log.i(Activity_Splash.TAG, "MediaViewEvent: FullscreenBackground");
    }

    public void d(MediaView mediaView) {
        Log.i(Activity_Splash.TAG, "MediaViewEvent: FullscreenForeground");
    }

    public void e(MediaView mediaView) {
        Log.i(Activity_Splash.TAG, "MediaViewEvent: ExitFullscreen");
    }

    public void f(MediaView mediaView) {
        Log.i(Activity_Splash.TAG, "MediaViewEvent: EnterFullscreen");
    }

    public void g(MediaView mediaView) {
        Log.i(Activity_Splash.TAG, "MediaViewEvent: Completed");
    }
}
