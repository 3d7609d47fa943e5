/*
 * Shows or hides the background picker and the given layout together, and always hides the sticker
 * and overlay pickers.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;
import android.widget.FrameLayout;

class ToggleVisibilityListener implements View.OnClickListener {
	final Activity_Editor editor;
	private final FrameLayout layout;
	
	ToggleVisibilityListener(Activity_Editor editor, FrameLayout layout) {
		this.editor = editor;
		this.layout = layout;
	}

	@Override
	public void onClick(View v) {
		// Only the background scroll's state decides: GONE shows both, while VISIBLE or INVISIBLE
		// hides both, whatever the layout's state.
		if (editor.backgroundScroll.getVisibility() == View.GONE) {
			editor.backgroundScroll.setVisibility(View.VISIBLE);
			layout.setVisibility(View.VISIBLE);
		} else {
			editor.backgroundScroll.setVisibility(View.GONE);
			layout.setVisibility(View.GONE);
		}
		
		editor.stickerScroll.setVisibility(View.GONE);
		editor.overlayScroll.setVisibility(View.GONE);
		
		editor.backgroundScroll.invalidate();
	}
}
