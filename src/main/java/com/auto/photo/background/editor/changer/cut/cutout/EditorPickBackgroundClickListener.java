/*
 * Forwards every click on the editor's background button to Activity_Editor.openImagePicker; the
 * clicked view is not read and nothing else happens here.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.view.View;

@SuppressLint("InflateParams")
class EditorPickBackgroundClickListener implements View.OnClickListener {
    final Activity_Editor editor;

    EditorPickBackgroundClickListener(Activity_Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The click does nothing beyond asking for storage permission.
        editor.openImagePicker();
    }
}
