/*
 * Dismisses a dialog shown by Activity_Slash by cancelling it, and the activity itself stays open.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.DialogInterface;

class SlashDialogCancelListener implements DialogInterface.OnClickListener {
    final Activity_Slash activity;

    SlashDialogCancelListener(Activity_Slash activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
