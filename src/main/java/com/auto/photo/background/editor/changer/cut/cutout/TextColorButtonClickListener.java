/*
 * Forwards a click to the activity's openTextColorPicker with true, so all picker behaviour stays
 * in Activity_Text.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

/**
 * Click handler that opens the text color picker.
 */
class TextColorButtonClickListener implements View.OnClickListener {final Activity_Text activity;

  TextColorButtonClickListener(Activity_Text activity) {this.activity = activity;}

  @Override
  public void onClick(View v) {
      activity.openTextColorPicker(true);
  }
}
