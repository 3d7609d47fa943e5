/*
 * Sets the shadow's horizontal offset from the seek bar and reapplies the shadow layer with the
 * current blur, vertical offset and colour.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.widget.SeekBar;

class ShadowOffsetXSeekListener implements SeekBar.OnSeekBarChangeListener {
  final Activity_Text activity;

  ShadowOffsetXSeekListener(Activity_Text activity) {this.activity = activity;}

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Progress is shifted down by 15 so the bar covers offsets on both sides: progress 0 gives
      // -15 and progress 15 gives no offset.
      activity.shadowDx = progress - 15;
      activity.sampleText.setShadowLayer(activity.shadowBlur, activity.shadowDx, activity.shadowDy, activity.textColor);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {}

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {}
}
