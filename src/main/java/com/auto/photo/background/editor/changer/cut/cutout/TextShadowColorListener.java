/*
 * Applies a colour picked in the colour dialog to the sample text's shadow; cancelling the dialog
 * changes nothing.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Color;

import yuku.ambilwarna.AmbilWarnaDialog;

/** * Listener for pick shadow color */
class TextShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {final Activity_Text activity;

  TextShadowColorListener(Activity_Text activity) {this.activity = activity;}

  @Override
  public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {}

  @Override
  public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
      activity.pickerColor = color;
      // Formatting the colour as eight hex digits and parsing it back gives the same ARGB int, and
      // that value becomes the shadow colour through textColor.
      activity.textColor = Color.parseColor(String.format("#%08x", color));
      activity.sampleText.setShadowLayer(activity.shadowBlur, activity.shadowDx, activity.shadowDy, activity.textColor);
  }
}
