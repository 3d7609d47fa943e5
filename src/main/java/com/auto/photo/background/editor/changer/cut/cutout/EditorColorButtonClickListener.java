/*
 * Forwards every click on the editor's colour button to Activity_Editor.openColorPicker; the
 * clicked view itself is not read.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class EditorColorButtonClickListener implements View.OnClickListener {
    final Activity_Editor editor;

    EditorColorButtonClickListener(Activity_Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Always passes true to openColorPicker.
        editor.openColorPicker(true);
    }
}
