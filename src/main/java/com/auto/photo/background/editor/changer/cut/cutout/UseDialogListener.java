/*
 * Loads the bitmap at the editor's tempPath, adds it to the editor as a sticker view, then closes
 * this dialog and the editor's cropGalleryDialog.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class UseDialogListener implements DialogInterface.OnClickListener {
    final EditorEraseImageClickListener parent;

    UseDialogListener(EditorEraseImageClickListener parent) {
        this.parent = parent;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int id) {
        parent.adapter.editor.addStickerView(BitmapLoader.loadBitmap(parent.adapter.editor.tempPath, 720, false));
        dialog.cancel();
        parent.adapter.editor.cropGalleryDialog.cancel();
    }
}
