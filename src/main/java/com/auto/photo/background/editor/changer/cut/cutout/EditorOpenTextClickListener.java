/*
 * Opens Activity_Text from the editor with startActivity, not startActivityForResult, so no result
 * callback comes back to the editor when the text screen closes.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Intent;
import android.view.View;

class EditorOpenTextClickListener implements View.OnClickListener {
    final Activity_Editor editor;

    EditorOpenTextClickListener(Activity_Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Starts the text screen with no extras; nothing is passed from the editor.
        editor.startActivity(new Intent(editor, Activity_Text.class));
    }
}
