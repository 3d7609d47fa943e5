/*
 * Save handler for the editor: it captures editor.canvasFrame into a bitmap on the UI thread
 * through captureViewBitmap and hands it to EditorSaveImageTask, whose constructor shows the
 * progress dialog before the background work starts.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

// Save Button Listener
class EditorSaveClickListener implements View.OnClickListener {
    final Activity_Editor editor;

    EditorSaveClickListener(Activity_Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Leaves edit mode before the canvas is captured. The saved bitmap is taken with no view
        // in edit.
        if (editor.currentEditView != null) {
            editor.currentEditView.setInEdit(false);
        }
        // false means save only, no share sheet.
        new EditorSaveImageTask(editor, editor.captureViewBitmap(editor.canvasFrame), false).execute();
    }
}
