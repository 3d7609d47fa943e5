/*
 * Click handler that takes the selected sticker out of edit mode; it does nothing when no sticker
 * is selected.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class EditorDoneClickListener
    implements android.view.View.OnClickListener
{
    final Activity_Editor editor;

    EditorDoneClickListener(Activity_Editor editor1)
    {
        editor = editor1;
    }

    public void onClick(View view)
    {
        if(editor.currentEditView != null)
            editor.currentEditView.setInEdit(false);
    }
}
