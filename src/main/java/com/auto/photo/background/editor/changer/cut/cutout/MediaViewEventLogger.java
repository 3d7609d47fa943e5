/*
 * Writes each playback and fullscreen event from the ad SDK's MediaView to the info log under
 * Activity_Creation's tag. It keeps no state and changes nothing on screen.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.util.Log;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

class MediaViewEventLogger implements MediaViewListener {

    @Override
    public void onPause(MediaView mediaView) {
        Log.i(Activity_Creation.TAG, "MediaViewEvent: Paused");
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float currentProgress) {
        // currentProgress is logged exactly as received, with no scaling or rounding.
        Log.i(Activity_Creation.TAG, "MediaViewEvent: Volume " + currentProgress);
    }

    @Override
    public void onPlay(MediaView mediaView) {
        Log.i(Activity_Creation.TAG, "MediaViewEvent: Play");
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
        // Background and foreground fullscreen events get separate messages, so the log shows
        // which state the view moved into.
        Log.i(Activity_Creation.TAG, "MediaViewEvent: FullscreenBackground");
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
        Log.i(Activity_Creation.TAG, "MediaViewEvent: FullscreenForeground");
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
        Log.i(Activity_Creation.TAG, "MediaViewEvent: ExitFullscreen");
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {
        Log.i(Activity_Creation.TAG, "MediaViewEvent: EnterFullscreen");
    }

    @Override
    public void onComplete(MediaView mediaView) {
        Log.i(Activity_Creation.TAG, "MediaViewEvent: Completed");
    }
}
