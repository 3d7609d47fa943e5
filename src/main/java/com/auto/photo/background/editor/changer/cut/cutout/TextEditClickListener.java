package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

/**
 * Click handler that opens the text color picker.
 */
class TextEditClickListener implements View.OnClickListener {final Activity_Text activity;

  TextEditClickListener(Activity_Text activity) {this.activity = activity;}

  @Override
  public void onClick(View v) {
      activity.openTextColorPicker(true);
  }
}
