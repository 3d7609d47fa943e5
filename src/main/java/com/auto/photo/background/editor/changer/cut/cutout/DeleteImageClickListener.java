/*
 * Handles the delete button of a dialog: it removes the image file at the activity's savedPath,
 * tells the media scanner about the change, shows a short toast, then closes this dialog and the
 * activity's crop dialog.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class DeleteImageClickListener  implements DialogInterface.OnClickListener {
    final LandscapeEraseImageClickListener owner;

    DeleteImageClickListener(LandscapeEraseImageClickListener itemClickListener2) {
        this.owner = itemClickListener2;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            // If savedPath is not a file or can't be deleted, the broadcast and the toast are
            // skipped, but both dialogs still close.
            if (new File(this.owner.adapter.activity.savedPath).isFile() && new File(this.owner.adapter.activity.savedPath).delete()) {
                // The two version checks split by API level: 19 and up scan only the deleted file,
                // while older versions rebroadcast MEDIA_MOUNTED for the whole external storage
                // directory.
                if (Build.VERSION.SDK_INT > 18) {
                    this.owner.adapter.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(this.owner.adapter.activity.savedPath))));
                }
                if (Build.VERSION.SDK_INT < 19) {
                    this.owner.adapter.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                Toast.makeText(this.owner.adapter.activity, "Creation deleted.", 0).show();
            }
            // An exception thrown earlier is swallowed by the catch and skips both cancels, so the
            // dialogs stay open.
            dialogInterface.cancel();
            this.owner.adapter.activity.cropDialog.cancel();
        } catch (Exception e) {
        }
    }
}
