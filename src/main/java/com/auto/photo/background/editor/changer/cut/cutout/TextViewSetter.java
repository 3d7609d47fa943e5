package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

import com.b.a.BubbleTextView;
import com.b.a.CompleteCallBack;

/** * Setter for the text on a text view */
class TextViewSetter implements CompleteCallBack {
  final Activity_Text activity;

  TextViewSetter(Activity_Text activity) {
      this.activity = activity;
  }

  /**
   * The view must be a BubbleTextView; any other type throws ClassCastException.
   */
  @Override public void onComplete(View view, String text) {
      ((BubbleTextView) view).setText(text);
  }
}
