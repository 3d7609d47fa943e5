package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.MotionEvent;
import android.view.View;

class EditorTouchHideListener
    implements android.view.View.OnTouchListener
{
    final Activity_Editor editor;

    EditorTouchHideListener(Activity_Editor editor1)
    {
        editor = editor1;
    }

    /**
     * Hides all three option strips; returning false lets the touch continue to the view's normal
     * handling.
     */
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        editor.stickerScroll.setVisibility(View.GONE);
        editor.overlayScroll.setVisibility(View.GONE);
        editor.backgroundScroll.setVisibility(View.GONE);
        return false;
    }
}
