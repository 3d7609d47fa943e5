package com.auto.photo.background.editor.changer.cut.cutout;

import android.util.Log;

import com.facebook.ads.MediaView;

// Media view event listener
class ShareMediaViewListener implements com.facebook.ads.v {

    @Override
    public void a(MediaView view) {
        Log.i(Activity_Share.TAG, "MediaViewEvent: Paused");
    }

    @Override
    public void a(MediaView view, float percentsComplete) {
        // The only callback with a value; the float is logged as it arrives.
        Log.i(Activity_Share.TAG, "MediaViewEvent: Volume " + percentsComplete);
    }

    @Override
    public void b(MediaView view) {
        Log.i(Activity_Share.TAG, "MediaViewEvent: Play");
    }

    @Override
    public void c(MediaView view) {
        Log.i(Activity_Share.TAG, "MediaViewEvent: FullscreenBackground");
    }

    @Override
    public void d(MediaView view) {
        Log.i(Activity_Share.TAG, "MediaViewEvent: FullscreenForeground");
    }

    @Override
    public void e(MediaView view) {
        Log.i(Activity_Share.TAG, "MediaViewEvent: ExitFullscreen");
    }

    @Override
    public void f(MediaView view) {
        Log.i(Activity_Share.TAG, "MediaViewEvent: EnterFullscreen");
    }

    @Override
    public void g(MediaView view) {
        Log.i(Activity_Share.TAG, "MediaViewEvent: Completed");
    }
}
