/*
 * One-shot pre-draw hook that gives the editor's canvas frame the measured width and height of the
 * main image once that image has been measured.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.ViewTreeObserver;

class EditorPreDrawListener
    implements ViewTreeObserver.OnPreDrawListener
{
    final Activity_Editor editor;

    EditorPreDrawListener(Activity_Editor editor1)
    {
        editor = editor1;
    }

    public boolean onPreDraw()
    {
        // The listener is removed first so it runs only on the first pass; returning true lets
        // this draw go ahead.
        editor.mainImageView.getViewTreeObserver().removeOnPreDrawListener(this);
        editor.canvasFrame.getLayoutParams().height = editor.mainImageView.getMeasuredHeight();
        editor.canvasFrame.getLayoutParams().width = editor.mainImageView.getMeasuredWidth();
        return true;
    }
}
