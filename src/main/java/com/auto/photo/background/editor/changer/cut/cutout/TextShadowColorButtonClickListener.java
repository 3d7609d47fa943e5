/*
 * Click handler that forwards any click to the given Activity_Text, calling
 * openShadowColorPicker(false) on it; the clicked view is ignored.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class TextShadowColorButtonClickListener implements View.OnClickListener {final Activity_Text activity;

  TextShadowColorButtonClickListener(Activity_Text activity) {this.activity = activity;}

  @Override
  public void onClick(View v) {
      activity.openShadowColorPicker(false);
  }
}
