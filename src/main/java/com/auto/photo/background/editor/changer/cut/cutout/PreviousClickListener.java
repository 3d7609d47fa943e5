/*
 * Undo: moves historyIndex back one snapshot, stopping at 0, and repaints the mask from it after
 * clearing, so erased areas come back.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.view.View;

class PreviousClickListener implements View.OnClickListener {
    final ErasePhotoActivity activity;

    PreviousClickListener(ErasePhotoActivity erasePhotoActivity) {
        this.activity = erasePhotoActivity;
    }

    public void onClick(View view) {
        this.activity.toolbarLayout.setVisibility(View.GONE);
        // At index 0 the index stays and the first snapshot is redrawn; from 2 it goes to 1.
        if (this.activity.historyIndex >= 1) {
            this.activity.historyIndex = this.activity.historyIndex - 1;
        }
        if (this.activity.historyIndex >= 0) {
            this.activity.canvas.drawColor(-16777216, PorterDuff.Mode.CLEAR);
            this.activity.canvas.drawBitmap((Bitmap) this.activity.history.get(this.activity.historyIndex), 0.0f, 0.0f, null);
            this.activity.brushView.invalidate();
        }
    }
}
