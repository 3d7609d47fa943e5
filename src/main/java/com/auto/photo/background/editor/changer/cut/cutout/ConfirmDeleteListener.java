/*
 * Deletes the share activity's image at imagePath after the user confirms. When the delete
 * succeeds, it notifies the media scanner and shows a short toast, then closes the activity and
 * the dialog.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final ShareDeleteClickListener parent;

    ConfirmDeleteListener(ShareDeleteClickListener parent) {
        this.parent = parent;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int id) {
        try {
            // The toast and broadcasts happen only when imagePath is an existing file that was
            // deleted.
            if (new File(parent.activity.imagePath).isFile() && new File(parent.activity.imagePath).delete()) {
                // Exactly one of the two broadcasts is sent: from API level 19 on, a single-file
                // scan of the removed path; below it, a media-mounted broadcast covering all
                // external storage.
                if (Build.VERSION.SDK_INT > 18) {
                    parent.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(parent.activity.imagePath))));
                }
                if (Build.VERSION.SDK_INT < 19) {
                    parent.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                Toast.makeText(parent.activity, "Creation deleted.", 0).show();
            }
            // Finishing happens even when the file was missing or could not be deleted.
            parent.activity.finish();
            dialog.cancel();
        } catch (Exception e) {
        }
    }
}
