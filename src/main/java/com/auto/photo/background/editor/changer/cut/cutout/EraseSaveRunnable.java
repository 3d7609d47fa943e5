/*
 * Runs from brushView's message queue after the save tap, so the capture sees the toolbar already
 * hidden. It captures brushView on the main thread and passes the bitmap to EraseSaveImageTask.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

class EraseSaveRunnable implements Runnable {
    final EraseSaveClickListener parent;

    EraseSaveRunnable(EraseSaveClickListener startEraseClickListener) {
        this.parent = startEraseClickListener;
    }

    /**
     * The outline paths are reset before the view is captured and handed to the save task.
     */
    public void run() {
        this.parent.activity.brushView.strokePath.reset();
        this.parent.activity.brushView.cursorPath.reset();
        new EraseSaveImageTask(this.parent.activity, ErasePhotoActivity.captureView(this.parent.activity.brushView), false).execute(new Void[0]);
    }
}
