/*
 * A clickable view consumes the touches it gets, so attaching this stops taps from passing to
 * views underneath while doing nothing else.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

/**
 * Click handler with an empty body; attaching it makes a view clickable while taking no action.
 */
class TextButtonPanelNoOpListener implements View.OnClickListener {
  final Activity_Text activity;

  TextButtonPanelNoOpListener(Activity_Text activity) {this.activity = activity;}

  @Override
  public void onClick(View v) {}
}
