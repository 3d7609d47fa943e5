/*
 * Forwards gestures on HscView to its handlers. Down and fling go to the view's own methods, while
 * scroll adds the distance to scrollOffset and requests a layout. Single taps and long presses
 * find the child under the finger by screen coordinates and report it to the view's listeners with
 * an adapter position.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class HscViewGestureListener extends GestureDetector.SimpleOnGestureListener
{
    final HscView view;

    HscViewGestureListener(HscView hscview)
    {
        view = hscview;
    }

    /**
     * Compares the event's raw screen coordinates with the child's on-screen bounds, so scrolling
     * inside the parent does not shift the hit test; Rect.contains counts the left and top edges
     * but not the right and bottom.
     */
    private boolean isTouchInsideView(MotionEvent motionevent, View view1)
    {
        Rect rect = new Rect();
        int ai[] = new int[2];
        view1.getLocationOnScreen(ai);
        int i = ai[0];
        int j = i + view1.getWidth();
        int k = ai[1];
        rect.set(i, k, j, k + view1.getHeight());
        return rect.contains((int)motionevent.getRawX(), (int)motionevent.getRawY());
    }

    public boolean onDown(MotionEvent motionevent)
    {
        return view.handleDown(motionevent);
    }

    public boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
    {
        return view.handleFling(motionevent, motionevent1, f, f1);
    }

    public void onLongPress(MotionEvent motionevent)
    {
        // The first child that contains the touch is reported; nothing happens when no child is
        // hit or no listener is set.
        int i = view.getChildCount();
        int j = 0;
        do
        {
            if(j >= i)
                return;
            View view1 = view.getChildAt(j);
            if(!isTouchInsideView(motionevent, view1))
            {
                j++;
                continue;
            }
            if(view.onItemLongClickListener != null)
                view.onItemLongClickListener.onItemLongClick(view, view1, 1 + view.firstPosition + j, view.adapter.getItemId(j + (1 + view.firstPosition)));
            return;
        } while(true);
    }

    public boolean onScroll(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
    {
        synchronized(view)
        {
           // distanceX is positive when the finger moves left, which increases the offset; the
           // cast to int drops any fraction on each call.
           view.scrollOffset +=  (int)f;
        }
        view.requestLayout();
        return true;
    }

    public boolean onSingleTapConfirmed(MotionEvent motionevent)
    {
        // The click and selected listeners get the same position; true is returned whether or not
        // a child was hit.
        for(int i = 0; i < view.getChildCount();)
        {
            View view1 = view.getChildAt(i);
            if(!isTouchInsideView(motionevent, view1))
            {
                i++;
                continue;
            }
            if(view.onItemClickListener != null)
                view.onItemClickListener.onItemClick(view, view1, 1 + (i + view.firstPosition), view.adapter.getItemId(i + 1 + view.firstPosition));
            if(view.onItemSelectedListener != null)
                view.onItemSelectedListener.onItemSelected(view, view1, 1 + (i + view.firstPosition), view.adapter.getItemId(i + 1 + view.firstPosition));
            return true;
        }

        return true;
    }
}
