/*
 * Runnable that asks HscView for a new layout pass, so the request can be posted to run later.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

class HscViewLayoutRunnable
    implements Runnable
{
    final HscView view;

    HscViewLayoutRunnable(HscView hscview)
    {
        view = hscview;
    }

    public void run()
    {
        view.requestLayout();
    }
}
