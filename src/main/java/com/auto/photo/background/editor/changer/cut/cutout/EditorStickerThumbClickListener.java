/*
 * Adds a bundled sticker when its thumbnail is tapped: the index fixed at construction names an
 * asset under sticker_small_big, Activity_Editor.loadAssetBitmap decodes it and addTextView places
 * it on the editor's canvas.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Bitmap;
import android.view.View;

class EditorStickerThumbClickListener implements View.OnClickListener{
	final Activity_Editor editor;
	private final int index;

	EditorStickerThumbClickListener(Activity_Editor editor,int index) {
		this.editor = editor;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		// For example, index 5 loads "sticker_small_big/stickers_5.webp". Any failure is ignored
		// and no sticker is added.
		try {
			Bitmap bitmap2 = Activity_Editor.loadAssetBitmap(editor,
					"sticker_small_big/stickers_" + index + ".webp");
			editor.addTextView(bitmap2);
		} catch (Exception e) {
		}
	}
}
