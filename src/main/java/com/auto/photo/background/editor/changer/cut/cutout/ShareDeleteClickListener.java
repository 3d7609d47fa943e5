/*
 * Asks for confirmation before the shared image is deleted. Each click builds a fresh dialog on
 * the activity's alertBuilder, with Yes going to ConfirmDeleteListener and No to
 * CancelDeleteListener.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.app.AlertDialog;
import android.view.View;

// Delete Button Click Listener
class ShareDeleteClickListener implements View.OnClickListener {
    final Activity_Share activity;

    ShareDeleteClickListener(Activity_Share activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.alertBuilder = new AlertDialog.Builder(activity);
        activity.alertBuilder.setMessage("Are you sure want to Delete ?");
        // With this set, the back key closes the dialog without deleting anything.
        activity.alertBuilder.setCancelable(true);
        activity.alertBuilder.setPositiveButton("Yes", new ConfirmDeleteListener(this));
        activity.alertBuilder.setNegativeButton("No", new CancelDeleteListener(this));
        activity.alertBuilder.create().show();
    }
}
