/*
 * Applies the colour picked in the colour dialog as a plain colour background on the main image;
 * cancelling leaves everything unchanged.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Color;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CopyPasteLandScapeActivity activity;

    ColorPickerListener(CopyPasteLandScapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.pickerColor = color;
        // Gives eight hex digits as AARRGGBB, e.g. 0xFF336699 becomes "#ff336699".
        String hex = String.format("#%08x", color);
        // The bitmap is cleared so the background colour is not hidden behind it.
        activity.mainImage.setImageBitmap(null);
        activity.mainImage.setBackgroundColor(Color.parseColor(hex));
    }

}
