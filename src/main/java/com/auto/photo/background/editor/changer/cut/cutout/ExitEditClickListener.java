/*
 * Takes the editor's current edit view out of edit mode, if one is set, then opens the editor's
 * gallery dialog.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class ExitEditClickListener implements View.OnClickListener {
    final Activity_Editor editor;

    ExitEditClickListener(Activity_Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The null check lets the gallery dialog open even when no view is being edited.
        if (editor.currentEditView != null) {
            editor.currentEditView.setInEdit(false);
        }
        editor.showGalleryDialog();
    }
}
