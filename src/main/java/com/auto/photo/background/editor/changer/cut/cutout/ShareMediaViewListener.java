/*
 * Logs each MediaView playback and fullscreen event at info level under Activity_Share's tag, in
 * the same way MediaViewEventLogger does for Activity_Creation. It holds no state and does not
 * touch the view.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.util.Log;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

// Media view event listener
class ShareMediaViewListener implements MediaViewListener {

    @Override
    public void onPause(MediaView view) {
        Log.i(Activity_Share.TAG, "MediaViewEvent: Paused");
    }

    @Override
    public void onVolumeChange(MediaView view, float percentsComplete) {
        // The value is logged as passed by the SDK, unscaled, whatever range it uses.
        Log.i(Activity_Share.TAG, "MediaViewEvent: Volume " + percentsComplete);
    }

    @Override
    public void onPlay(MediaView view) {
        Log.i(Activity_Share.TAG, "MediaViewEvent: Play");
    }

    @Override
    public void onFullscreenBackground(MediaView view) {
        Log.i(Activity_Share.TAG, "MediaViewEvent: FullscreenBackground");
    }

    @Override
    public void onFullscreenForeground(MediaView view) {
        Log.i(Activity_Share.TAG, "MediaViewEvent: FullscreenForeground");
    }

    @Override
    public void onExitFullscreen(MediaView view) {
        Log.i(Activity_Share.TAG, "MediaViewEvent: ExitFullscreen");
    }

    @Override
    public void onEnterFullscreen(MediaView view) {
        Log.i(Activity_Share.TAG, "MediaViewEvent: EnterFullscreen");
    }

    /**
     * Completion only logs; playback is neither restarted nor hidden here.
     */
    @Override
    public void onComplete(MediaView view) {
        Log.i(Activity_Share.TAG, "MediaViewEvent: Completed");
    }
}
