/*
 * Finishes Activity_Slash when the dialog's button is pressed, closing that screen.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class SlashExitClickListener implements DialogInterface.OnClickListener {
    final Activity_Slash activity;

    SlashExitClickListener(Activity_Slash activity) {
        this.activity = activity;
    }

    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Any exception from finish is swallowed, so the click never propagates an error.
            activity.finish();
        } catch (Exception e) {
        }
    }
}
