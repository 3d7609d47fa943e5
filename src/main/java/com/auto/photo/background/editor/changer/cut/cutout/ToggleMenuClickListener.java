/*
 * Toggles the editor's sticker scroll together with the given layout, choosing from the sticker
 * scroll's current visibility. Every click hides the background and overlay scrolls.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;
import android.widget.FrameLayout;

// Toggle Menu Click Listener
class ToggleMenuClickListener implements View.OnClickListener {
    final Activity_Editor editor;
    private final FrameLayout layout;

    ToggleMenuClickListener(Activity_Editor editor, FrameLayout layout) {
        this.editor = editor;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // Only GONE counts as hidden, so a sticker scroll that is INVISIBLE goes to GONE on click.
        if (editor.stickerScroll.getVisibility() == View.GONE) {
            editor.stickerScroll.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
        } else {
            editor.stickerScroll.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        }
        // After any click, the sticker panel is the only one of the three scrolls that can be
        // showing.
        editor.backgroundScroll.setVisibility(View.GONE);
        editor.overlayScroll.setVisibility(View.GONE);
    }
}
