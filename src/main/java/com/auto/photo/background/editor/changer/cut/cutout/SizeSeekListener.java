/*
 * The slider value becomes the activity's size, the radius of each circle erased in onTouch, and
 * the outline preview is rebuilt at once with the current offset.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.widget.SeekBar;

class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ErasePhotoActivity activity;

    SizeSeekListener(ErasePhotoActivity erasePhotoActivity) {
        this.activity = erasePhotoActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        this.activity.size = i;
        this.activity.brushView.updateCursor(this.activity.offset, this.activity.size);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
