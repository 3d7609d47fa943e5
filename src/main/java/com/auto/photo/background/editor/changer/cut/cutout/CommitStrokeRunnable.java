package com.auto.photo.background.editor.changer.cut.cutout;

class CommitStrokeRunnable implements Runnable {
    final EraseBrushView view;

    CommitStrokeRunnable(EraseBrushView eraseBrushView) {
        this.view = eraseBrushView;
    }

    /**
     * Runs after the finger lifts. The outline paths are reset before the view is captured into
     * history, and the new snapshot becomes the shown one.
     */
    public void run() {
        this.view.strokePath.reset();
        this.view.cursorPath.reset();
        this.view.activity.history.add(ErasePhotoActivity.captureView(this.view.activity.brushView));
        this.view.activity.historyIndex = this.view.activity.history.size() - 1;
    }
}
