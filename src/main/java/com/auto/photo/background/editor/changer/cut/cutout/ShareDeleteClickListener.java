package com.auto.photo.background.editor.changer.cut.cutout;

import android.app.AlertDialog;
import android.view.View;

// Delete Button Click Listener
class ShareDeleteClickListener implements View.OnClickListener {
    /**
     * Asks for confirmation before deleting the shared file. A new builder is stored on the
     * activity on every click.
     */
    final Activity_Share activity;

    ShareDeleteClickListener(Activity_Share activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialogBuilder = new AlertDialog.Builder(activity);
        activity.dialogBuilder.setMessage("Are you sure want to Delete ?");
        activity.dialogBuilder.setCancelable(true);
        // Yes deletes the file, and No only closes the dialog.
        activity.dialogBuilder.setPositiveButton("Yes", new ConfirmDeleteListener(this));
        activity.dialogBuilder.setNegativeButton("No", new CancelDeleteListener(this));
        activity.dialogBuilder.create().show();
    }
}
