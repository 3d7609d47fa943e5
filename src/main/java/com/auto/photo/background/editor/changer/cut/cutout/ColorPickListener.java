/*
 * Applies the colour chosen in the picker dialog to the text preview and keeps it in pickerColor.
 * Cancelling changes nothing.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Color;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Activity_Text activity;

    ColorPickListener(Activity_Text activity) {
        this.activity = activity;
    }

    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        activity.pickerColor = color;
        // The int is printed as eight hex digits and parsed back, so -65536 becomes "#ffff0000",
        // opaque red.
        activity.sampleText.setTextColor(Color.parseColor(String.format("#%08x", new Object[]{Integer.valueOf(color)})));
    }
}
