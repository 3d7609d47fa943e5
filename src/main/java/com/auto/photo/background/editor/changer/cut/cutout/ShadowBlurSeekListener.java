/*
 * Stores the seek bar progress as the shadow blur radius and reapplies the whole shadow layer
 * using the activity's current offsets and shadow colour.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.widget.SeekBar;

class ShadowBlurSeekListener implements SeekBar.OnSeekBarChangeListener {
  final Activity_Text activity;

  ShadowBlurSeekListener(Activity_Text activity) {this.activity = activity;}

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      activity.shadowBlur = progress;
      activity.sampleText.setShadowLayer(activity.shadowBlur, activity.shadowDx, activity.shadowDy, activity.textColor);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {}

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {}
}
