/*
 * Click handler keyed by a sticker index; every case from 0 to 19 and the default only break, so a
 * click has no effect, and any exception is dropped.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class StickerIndexListener implements View.OnClickListener {
	final Activity_Editor editor;
	private final int index;
	
	StickerIndexListener(Activity_Editor editor, int index) {
		this.editor = editor;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		try {
			switch (index) {
			case 0:
				break;
			case 1:
				break;
			case 2:
				break;
			case 3:
				break;
			case 4:
				break;
			case 5:
				break;
			case 6:
				break;
			case 7:
				break;
			case 8:
				break;
			case 9:
				break;
			case 10:
				break;
			case 11:
				break;
			case 12:
				break;
			case 13:
				break;
			case 14:
				break;
			case 15:
				break;
			case 16:
				break;
			case 17:
				break;
			case 18:
				break;
			case 19:
				break;

			default:
				break;
			}
		} catch (Exception e) {
		}
	}
}
