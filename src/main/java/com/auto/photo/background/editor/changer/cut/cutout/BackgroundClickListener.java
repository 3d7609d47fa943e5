/*
 * Shows a numbered portrait background asset in the editor's main image when clicked.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class BackgroundClickListener implements View.OnClickListener {
	final Activity_Editor editor;
	private final int index;
	
	BackgroundClickListener(Activity_Editor editor, int index) {
		this.editor = editor;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		// Index 3 loads cutpastebackportrait3.webp; any failure is dropped and the shown image
		// stays as it was.
		try {
			editor.mainImageView.setImageBitmap(Activity_Editor.loadAssetBitmap(editor,
					"bg_port_view/cutpastebackportrait" + index + ".webp"));
		} catch (Exception e) {
		}
	}
}
