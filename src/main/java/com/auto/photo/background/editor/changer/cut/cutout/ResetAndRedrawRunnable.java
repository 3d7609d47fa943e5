/*
 * Clears both outline paths, appends captureView of the brush view to history without moving
 * historyIndex, then redraws the brush preview at the current offset and size.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

class ResetAndRedrawRunnable implements Runnable {
    final ErasePhotoActivity activity;

    ResetAndRedrawRunnable(ErasePhotoActivity erasePhotoActivity) {
        this.activity = erasePhotoActivity;
    }

    public void run() {
        this.activity.brushView.strokePath.reset();
        this.activity.brushView.cursorPath.reset();
        this.activity.history.add(ErasePhotoActivity.captureView(this.activity.brushView));
        this.activity.brushView.updateCursor(this.activity.offset, this.activity.size);
    }
}
