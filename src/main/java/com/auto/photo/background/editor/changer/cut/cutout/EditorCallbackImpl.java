/*
 * Implementation of the empty EditorCallback that only keeps a reference to Activity_Editor.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

class EditorCallbackImpl
    implements EditorCallback
{
    final Activity_Editor editor;

    EditorCallbackImpl(Activity_Editor editor1)
    {
        editor = editor1;
    }
}
