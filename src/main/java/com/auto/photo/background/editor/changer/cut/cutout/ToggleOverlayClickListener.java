/*
 * Opens or closes the background panel and its companion layout, and always closes the sticker and
 * colour panels, so at most the background panel stays open.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;
import android.widget.FrameLayout;

class ToggleOverlayClickListener implements View.OnClickListener {
    final CopyPasteLandScapeActivity activity;

    private final FrameLayout layout;

    ToggleOverlayClickListener(CopyPasteLandScapeActivity activity, FrameLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // The decision is based on backgroundScroll alone; the layout just copies the result.
        if (activity.backgroundScroll.getVisibility() == View.GONE) {
            activity.backgroundScroll.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
        } else {
            activity.backgroundScroll.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        }
        activity.stickerScroll.setVisibility(View.GONE);
        activity.colorScroll.setVisibility(View.GONE);
        // Requests a redraw of the background panel once its visibility has changed.
        activity.backgroundScroll.invalidate();
    }
}
