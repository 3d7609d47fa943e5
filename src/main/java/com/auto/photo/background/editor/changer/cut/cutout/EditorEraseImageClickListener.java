/*
 * Handles a tap on one saved cut-out in the editor's grid. The tapped path is turned into an
 * absolute path and stored on the editor, then a two-button dialog is shown whose listeners
 * receive this object and act on that stored path.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.app.AlertDialog;
import android.view.View;

import java.io.File;

class EditorEraseImageClickListener implements View.OnClickListener {
    final EditorEraseImagesAdapter adapter;
    final int position;

    EditorEraseImageClickListener(EditorEraseImagesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View arg0) {
        // position was fixed when the cell was built; if items has since shrunk below it, get
        // throws IndexOutOfBoundsException.
        String path = adapter.items.get(position);
        // The dialog listeners read the chosen path from tempPath, not from this listener.
        adapter.editor.tempPath = new File(path).getAbsolutePath();
        // A new builder is made on every click and replaces the previous one on the editor.
        adapter.editor.backAlertBuilder = new AlertDialog.Builder(adapter.editor);
        adapter.editor.backAlertBuilder.setMessage("Erase Image : DELETE ? USE");
        // Cancelable, so the back key closes the dialog without using or deleting anything.
        adapter.editor.backAlertBuilder.setCancelable(true);
        // The positive button adds the image and the negative button deletes it.
        adapter.editor.backAlertBuilder.setPositiveButton("USE", new UseDialogListener(this));
        adapter.editor.backAlertBuilder.setNegativeButton("DELETE", new DeleteDialogListener(this));
        adapter.editor.backAlertBuilder.create().show();
    }
}
