/*
 * Dialog button handler that does nothing; it keeps a reference to the activity but never uses it.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final CopyPasteLandScapeActivity activity;

    NoOpDialogListener(CopyPasteLandScapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
