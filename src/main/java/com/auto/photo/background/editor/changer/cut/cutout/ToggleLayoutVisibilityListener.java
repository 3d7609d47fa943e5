/*
 * Opens or closes the sticker panel and its companion layout together, then closes the colour and
 * background panels.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;
import android.widget.FrameLayout;

class ToggleLayoutVisibilityListener implements View.OnClickListener {
    final CopyPasteLandScapeActivity activity;

    private final FrameLayout layout;

    ToggleLayoutVisibilityListener(CopyPasteLandScapeActivity activity, FrameLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // The layout follows stickerScroll's state, not its own, so the two always toggle
        // together.
        if (activity.stickerScroll.getVisibility() == View.GONE) {
            activity.stickerScroll.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
        } else {
            activity.stickerScroll.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        }
        // The other panels are closed in both branches, so at most the sticker panel is left open.
        activity.backgroundScroll.setVisibility(View.GONE);
        activity.colorScroll.setVisibility(View.GONE);
    }
}
