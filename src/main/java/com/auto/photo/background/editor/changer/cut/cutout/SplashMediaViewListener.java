/*
 * Logs each media view event of the splash native ad at info level under Activity_Splash.TAG,
 * without touching playback or any state.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.util.Log;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

class SplashMediaViewListener implements MediaViewListener {
    /**
     * Takes no activity, since only the static tag is used.
     */
    SplashMediaViewListener() {
    }

    public void onPause(MediaView mediaView) {
        Log.i(Activity_Splash.TAG, "MediaViewEvent: Paused");
    }

    public void onVolumeChange(MediaView mediaView, float volume) {
        // The float is printed as Java writes it, so 1.0 logs "MediaViewEvent: Volume 1.0".
        Log.i(Activity_Splash.TAG, "MediaViewEvent: Volume " + volume);
    }

    public void onPlay(MediaView mediaView) {
        Log.i(Activity_Splash.TAG, "MediaViewEvent: Play");
    }

    public void onFullscreenBackground(MediaView mediaView) {
        Log.i(Activity_Splash.TAG, "MediaViewEvent: FullscreenBackground");
    }

    public void onFullscreenForeground(MediaView mediaView) {
        Log.i(Activity_Splash.TAG, "MediaViewEvent: FullscreenForeground");
    }

    public void onExitFullscreen(MediaView mediaView) {
        Log.i(Activity_Splash.TAG, "MediaViewEvent: ExitFullscreen");
    }

    public void onEnterFullscreen(MediaView mediaView) {
        Log.i(Activity_Splash.TAG, "MediaViewEvent: EnterFullscreen");
    }

    public void onComplete(MediaView mediaView) {
        // The completed event is logged like the rest and triggers nothing else.
        Log.i(Activity_Splash.TAG, "MediaViewEvent: Completed");
    }
}
