package com.auto.photo.background.editor.changer.cut.cutout;

class ExecuteEraseRunnable implements Runnable {
    final StartEraseClickListener parent;

    ExecuteEraseRunnable(StartEraseClickListener startEraseClickListener) {
        this.parent = startEraseClickListener;
    }

    /**
     * The outline paths are reset before the view is captured and handed to the save task.
     */
    public void run() {
        this.parent.activity.brushView.strokePath.reset();
        this.parent.activity.brushView.cursorPath.reset();
        new EraseImageTask(this.parent.activity, ErasePhotoActivity.captureView(this.parent.activity.brushView), false).execute(new Void[0]);
    }
}
