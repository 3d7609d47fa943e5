/*
 * Dismisses the Dialog it was built with, whichever view fires the click, and leaves the
 * Activity_Slash that created it running.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final Activity_Slash activity;
    private final Dialog dialog;

    DismissClickListener(Activity_Slash activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        dialog.dismiss();
    }
}
