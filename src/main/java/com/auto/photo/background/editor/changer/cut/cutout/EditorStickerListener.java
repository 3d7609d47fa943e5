/*
 * Connects one sticker's gestures to the editor: a delete removes it from the editor's list and
 * canvas, a select moves the edit highlight to it, and the top-left icon passes the bitmap given
 * at construction to the editor.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Bitmap;

import com.evlalor.view.OperationListener;
import com.evlalor.view.StickerView;

class EditorStickerListener implements OperationListener {
	final Activity_Editor editor;
	private final StickerView sticker;
	private final Bitmap bitmap;

	EditorStickerListener(Activity_Editor editor, StickerView sticker,
                          Bitmap bitmap) {
		this.editor = editor;
		this.sticker = sticker;
		this.bitmap = bitmap;
	}

	@Override
	public void onDelete() {
		editor.editViews.remove(sticker);
		editor.canvasFrame.removeView(sticker);
	}

	@Override
	public void onSelect(StickerView sv) {
		// Assumes currentEditView is already set; both earlier stickers lose their border before
		// the new one is marked.
		if (Activity_Editor.lastEditView != null) {
			Activity_Editor.lastEditView.setInEdit(false);
		}
		Activity_Editor.currentEditView.setInEdit(false);
		Activity_Editor.currentEditView = sv;
		Activity_Editor.currentEditView.setInEdit(true);
	}

	@Override
	public void onReset(StickerView sv) {
		editor.addTextView(bitmap);
	}

}
