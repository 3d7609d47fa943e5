package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

import com.b.a.g;
import com.b.a.n;

/** * Setter for the text on a text view */
class TextViewSetter implements n {
  final Activity_Text activity;

  TextViewSetter(Activity_Text activity) {
      this.activity = activity;
  }

  /**
   * The view must be a g; any other type throws ClassCastException.
   */
  @Override public void a(View view, String text) {
      ((g) view).setText(text);
  }
}
