/*
 * Handles a tap on one cell of the saved-image grid. It records that cell's file path on the
 * activity, then builds and shows a dialog. The dialog's USE and DELETE buttons get
 * UseImageClickListener and DeleteImageClickListener, each holding this listener.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.app.AlertDialog;
import android.view.View;

import java.io.File;

class LandscapeEraseImageClickListener implements View.OnClickListener {
    final LandscapeEraseImagesAdapter adapter;
    final int position;

    LandscapeEraseImageClickListener(LandscapeEraseImagesAdapter imageGridAdapter, int i) {
        this.adapter = imageGridAdapter;
        this.position = i;
    }

    /**
     * The tapped path goes into savedPath before the dialog opens. Both buttons read savedPath, so
     * the most recently tapped cell decides which file they act on.
     */
    public void onClick(View view) {
        // The entry is read by index at tap time, so the list must still have an entry at
        // position. getAbsolutePath resolves a relative string against the working directory.
        this.adapter.activity.savedPath = new File((String) this.adapter.images.get(this.position)).getAbsolutePath();
        this.adapter.activity.exitDialogBuilder = new AlertDialog.Builder(this.adapter.activity);
        this.adapter.activity.exitDialogBuilder.setMessage("Erase Image : DELETE ? USE");
        this.adapter.activity.exitDialogBuilder.setCancelable(true);
        this.adapter.activity.exitDialogBuilder.setPositiveButton("USE", new UseImageClickListener(this));
        this.adapter.activity.exitDialogBuilder.setNegativeButton("DELETE", new DeleteImageClickListener(this));
        this.adapter.activity.exitDialogBuilder.create().show();
    }
}
