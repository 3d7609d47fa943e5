/*
 * The slider value becomes the activity's offset, how far above the finger the eraser lands, and
 * updateCursor redraws the brush outline at once with the current size.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.widget.SeekBar;

class OffsetSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ErasePhotoActivity activity;

    OffsetSeekListener(ErasePhotoActivity erasePhotoActivity) {
        this.activity = erasePhotoActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        this.activity.offset = i;
        this.activity.brushView.updateCursor(this.activity.offset, this.activity.size);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
