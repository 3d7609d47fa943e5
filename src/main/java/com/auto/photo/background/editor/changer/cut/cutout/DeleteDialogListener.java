/*
 * Deletes the editor's tempPath file from a dialog opened through EditorEraseImageClickListener.
 * When the delete succeeds, it notifies the media scanner and shows a toast.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class DeleteDialogListener implements DialogInterface.OnClickListener {
    final EditorEraseImageClickListener parent;

    DeleteDialogListener(EditorEraseImageClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        try {
            // The toast and broadcasts happen only when the path is an existing file that was
            // deleted.
            if (new File(parent.adapter.editor.tempPath).isFile() && new File(parent.adapter.editor.tempPath).delete()) {
                // Only one broadcast goes out: a single-file scan from API level 19, or a
                // whole-storage media-mounted broadcast below it.
                if (Build.VERSION.SDK_INT > 18) {
                    parent.adapter.editor.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(parent.adapter.editor.tempPath))));
                }
                if (Build.VERSION.SDK_INT < 19) {
                    parent.adapter.editor.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                Toast.makeText(parent.adapter.editor, "Creation deleted.", 0).show();
            }
            // Both this dialog and the editor's cropGalleryDialog close whether or not a file was
            // deleted; the editor activity itself stays open.
            dialog.cancel();
            parent.adapter.editor.cropGalleryDialog.cancel();
        } catch (Exception e) {
        }
    }
}
