/*
 * Dialog button handler that closes the landscape editor activity; which button was pressed is not
 * checked.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class FinishActivityClickListener implements DialogInterface.OnClickListener {
    final CopyPasteLandScapeActivity activity;

    FinishActivityClickListener(CopyPasteLandScapeActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
