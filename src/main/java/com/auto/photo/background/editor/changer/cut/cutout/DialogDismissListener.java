/*
 * Dialog button handler whose onClick has an empty body, so pressing any button changes nothing in
 * the editor.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

	final Activity_Editor editor;
	
	DialogDismissListener(Activity_Editor editor) {
		this.editor = editor;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
