package com.auto.photo.background.editor.changer.cut.cutout;

import android.util.Log;

import com.facebook.ads.MediaView;

/**
 * Only logs each media view callback under the creation screen's tag. No method changes any state,
 * so attaching this listener has no other effect.
 */
class MediaViewEventLogger implements com.facebook.ads.v {

    @Override
    public void a(MediaView mediaView) {
        Log.i(Activity_Creation.TAG, "MediaViewEvent: Paused");
    }

    @Override
    public void a(MediaView mediaView, float currentProgress) {
        // This is the only callback with a value; the float is logged as it arrives.
        Log.i(Activity_Creation.TAG, "MediaViewEvent: Volume " + currentProgress);
    }

    @Override
    public void b(MediaView mediaView) {
        Log.i(Activity_Creation.TAG, "MediaViewEvent: Play");
    }

    @Override
    public void c(MediaView mediaView) {
        Log.i(Activity_Creation.TAG, "MediaViewEvent: FullscreenBackground");
    }

    @Override
    public void d(MediaView mediaView) {
        Log.i(Activity_Creation.TAG, "MediaViewEvent: FullscreenForeground");
    }

    @Override
    public void e(MediaView mediaView) {
        Log.i(Activity_Creation.TAG, "MediaViewEvent: ExitFullscreen");
    }

    @Override
    public void f(MediaView mediaView) {
        Log.i(Activity_Creation.TAG, "MediaViewEvent: EnterFullscreen");
    }

    @Override
    public void g(MediaView mediaView) {
        Log.i(Activity_Creation.TAG, "MediaViewEvent: Completed");
    }
}
