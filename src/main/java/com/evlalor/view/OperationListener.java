package com.evlalor.view;

/**
 * Callbacks of a StickerView: its delete icon, a touch it handles, and its top icon (which the
 * editors use to add a copy of the sticker).
 */
public interface OperationListener {
	void onDelete();

	void onSelect(StickerView stickerView);

	void onReset(StickerView stickerView);
}
