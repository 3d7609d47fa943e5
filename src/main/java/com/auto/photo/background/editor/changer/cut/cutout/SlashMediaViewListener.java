/*
 * Logs every media view event of the Slash native ad at info level under Activity_Slash.TAG. It
 * keeps no state, so the callbacks have no effect on playback.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.util.Log;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

class SlashMediaViewListener implements MediaViewListener {
    /**
     * Needs no activity, because the tag is read statically.
     */
    SlashMediaViewListener() {
    }

    public void onPause(MediaView mediaView) {
        Log.i(Activity_Slash.TAG, "MediaViewEvent: Paused");
    }

    public void onVolumeChange(MediaView mediaView, float volume) {
        // The volume is appended as a float, so 0.5 logs "MediaViewEvent: Volume 0.5".
        Log.i(Activity_Slash.TAG, "MediaViewEvent: Volume " + volume);
    }

    public void onPlay(MediaView mediaView) {
        Log.i(Activity_Slash.TAG, "MediaViewEvent: Play");
    }

    public void onFullscreenBackground(MediaView mediaView) {
        Log.i(Activity_Slash.TAG, "MediaViewEvent: FullscreenBackground");
    }

    public void onFullscreenForeground(MediaView mediaView) {
        Log.i(Activity_Slash.TAG, "MediaViewEvent: FullscreenForeground");
    }

    public void onExitFullscreen(MediaView mediaView) {
        Log.i(Activity_Slash.TAG, "MediaViewEvent: ExitFullscreen");
    }

    public void onEnterFullscreen(MediaView mediaView) {
        Log.i(Activity_Slash.TAG, "MediaViewEvent: EnterFullscreen");
    }

    public void onComplete(MediaView mediaView) {
        Log.i(Activity_Slash.TAG, "MediaViewEvent: Completed");
    }
}
