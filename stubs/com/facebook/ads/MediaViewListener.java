package com.facebook.ads;

/** Stand-in for the ads SDK's media view listener. The stand-in MediaView never plays, so none is called. */
public interface MediaViewListener {
    void onPause(MediaView view);

    void onVolumeChange(MediaView view, float volume);

    void onPlay(MediaView view);

    void onFullscreenBackground(MediaView view);

    void onFullscreenForeground(MediaView view);

    void onExitFullscreen(MediaView view);

    void onEnterFullscreen(MediaView view);

    void onComplete(MediaView view);
}
