/*
 * Watches HscView's adapter. On a change, the data is marked dirty under the view's lock, then the
 * view is redrawn and laid out again. On invalidation, the view is reset before the redraw.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.database.DataSetObserver;

class HscViewDataObserver extends DataSetObserver
{
    final HscView view;

    HscViewDataObserver(HscView hscview)
    {
        view = hscview;
    }

    public void onChanged()
    {
        // Locks on the view itself, the same lock onScroll takes when it updates scrollOffset.
        synchronized(view)
        {
            view.dataChanged = true;
        }
        view.invalidate();
        view.requestLayout();
    }

    public void onInvalidated()
    {
        view.reset();
        view.invalidate();
        view.requestLayout();
    }
}
