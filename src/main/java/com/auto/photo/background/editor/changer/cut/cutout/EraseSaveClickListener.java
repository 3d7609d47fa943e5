/*
 * Handles the erase screen's save tap on the main thread. It makes the save button unclickable,
 * shows a wait dialog that cannot be cancelled and hides the toolbar. It then posts
 * EraseSaveRunnable on brushView, so the capture and the save start later.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.app.ProgressDialog;
import android.view.View;

class EraseSaveClickListener implements View.OnClickListener {
    final ErasePhotoActivity activity;

    EraseSaveClickListener(ErasePhotoActivity erasePhotoActivity) {
        this.activity = erasePhotoActivity;
    }

    /**
     * Save stays disabled until the task finishes. The capture is posted, so it runs after this
     * click has returned and the toolbar is hidden.
     */
    public void onClick(View view) {
        this.activity.saveButton.setClickable(false);
        // A new dialog is made on every tap and kept on the activity, so EraseSaveImageTask can
        // dismiss it.
        this.activity.progressDialog = new ProgressDialog(this.activity);
        this.activity.progressDialog.setMessage("Please wait...");
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
        this.activity.toolbarLayout.setVisibility(View.GONE);
        this.activity.brushView.post(new EraseSaveRunnable(this));
    }
}
