/*
 * Sets the sample text size directly from the seek bar progress each time the bar moves.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.widget.SeekBar;

/** * Listener for the seekbar that controls the text size */
class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
  final Activity_Text activity;

  TextSizeSeekListener(Activity_Text activity) {this.activity = activity;}

  @Override public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
      // setTextSize(float) takes scaled pixels, so progress 20 gives 20sp text and progress 0
      // gives zero-size text.
      activity.sampleText.setTextSize(i);
  }

  @Override public void onStartTrackingTouch(SeekBar seekBar) {}

  @Override public void onStopTrackingTouch(SeekBar seekBar) {}
}
