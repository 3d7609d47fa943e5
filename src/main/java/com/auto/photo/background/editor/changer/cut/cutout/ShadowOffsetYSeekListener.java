/*
 * Sets the shadow's vertical offset from the seek bar and reapplies the shadow layer with the
 * current blur, horizontal offset and colour.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.widget.SeekBar;

class ShadowOffsetYSeekListener implements SeekBar.OnSeekBarChangeListener {
  final Activity_Text activity;

  ShadowOffsetYSeekListener(Activity_Text activity) {this.activity = activity;}

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // The same shift of 15 as the horizontal offset: progress 0 gives -15 and progress 20 gives
      // 5.
      activity.shadowDy = progress - 15;
      activity.sampleText.setShadowLayer(activity.shadowBlur, activity.shadowDx, activity.shadowDy, activity.textColor);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {}

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {}
}
