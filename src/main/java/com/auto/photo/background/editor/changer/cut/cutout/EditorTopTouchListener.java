/*
 * Touch handler that hides the editor's three scroll strips and returns false, so the touched view
 * still receives the event.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.MotionEvent;
import android.view.View;

class EditorTopTouchListener
    implements android.view.View.OnTouchListener
{
    final Activity_Editor editor;

    EditorTopTouchListener(Activity_Editor editor1)
    {
        editor = editor1;
    }

    public boolean onTouch(View view, MotionEvent motionevent)
    {
        // 8 is View.GONE; the sticker, overlay and background strips are all collapsed.
        editor.stickerScroll.setVisibility(8);
        editor.overlayScroll.setVisibility(8);
        editor.backgroundScroll.setVisibility(8);
        return false;
    }
}
