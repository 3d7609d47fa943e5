/*
 * Click handler that ends Activity_Editor by calling its finish method.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class EditorCloseClickListener
    implements android.view.View.OnClickListener
{
    final Activity_Editor editor;

    EditorCloseClickListener(Activity_Editor editor1)
    {
        editor = editor1;
    }

    public void onClick(View view)
    {
        editor.finish();
    }
}
