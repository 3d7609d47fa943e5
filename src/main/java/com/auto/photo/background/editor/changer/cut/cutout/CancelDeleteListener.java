/*
 * Cancels the delete confirmation dialog built by ShareDeleteClickListener, so no file is deleted
 * and the share screen stays open.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final ShareDeleteClickListener parent;

    CancelDeleteListener(ShareDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
