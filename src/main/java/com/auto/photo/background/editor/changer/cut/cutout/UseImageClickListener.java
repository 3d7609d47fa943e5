/*
 * Handles the use button of a dialog: it loads the image at savedPath through BitmapLoader, adds
 * it to the activity as a sticker, then closes this dialog and the crop dialog.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class UseImageClickListener implements DialogInterface.OnClickListener {
    final LandscapeEraseImageClickListener owner;

    UseImageClickListener(LandscapeEraseImageClickListener itemClickListener2) {
        this.owner = itemClickListener2;
    }

    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialogInterface, int i) {
        this.owner.adapter.activity.addStickerFromBitmap(BitmapLoader.loadBitmap(this.owner.adapter.activity.savedPath, 720, false));
        dialogInterface.cancel();
        this.owner.adapter.activity.cropDialog.cancel();
    }
}
