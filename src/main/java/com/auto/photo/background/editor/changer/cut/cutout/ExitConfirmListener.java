/*
 * Closes the editor screen when any button of its dialog is pressed, since which is ignored.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {

	final Activity_Editor editor;
	
	ExitConfirmListener(Activity_Editor editor) {
		this.editor = editor;
	}
	
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(DialogInterface dialog, int which) {
		editor.finish();

	}
}
