/*
 * Redo: steps historyIndex forward one snapshot unless it is already at the last, then repaints
 * the mask from that snapshot.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.view.View;

class NextClickListener implements View.OnClickListener {
    final ErasePhotoActivity activity;

    NextClickListener(ErasePhotoActivity erasePhotoActivity) {
        this.activity = erasePhotoActivity;
    }

    public void onClick(View view) {
        this.activity.toolbarLayout.setVisibility(View.GONE);
        // With 3 snapshots, index 1 moves to 2; at 2 it stays and the same snapshot is redrawn.
        if (this.activity.historyIndex < this.activity.history.size() - 1) {
            this.activity.historyIndex = this.activity.historyIndex + 1;
        }
        if (this.activity.historyIndex < this.activity.history.size()) {
            // Clearing first is needed because drawing the snapshot over old pixels would keep
            // them wherever the snapshot is transparent.
            this.activity.canvas.drawColor(-16777216, PorterDuff.Mode.CLEAR);
            this.activity.canvas.drawBitmap((Bitmap) this.activity.history.get(this.activity.historyIndex), 0.0f, 0.0f, null);
            this.activity.brushView.invalidate();
        }
    }
}
