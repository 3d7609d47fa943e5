/*
 * Turns the hardness slider into the eraser's edge softness by replacing the blur mask filter on
 * the brush view's erase paint, and shows the value as a percentage.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.BlurMaskFilter;
import android.widget.SeekBar;

class HardnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ErasePhotoActivity activity;

    HardnessSeekListener(ErasePhotoActivity erasePhotoActivity) {
        this.activity = erasePhotoActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        this.activity.hardnessText.setText(new StringBuilder(String.valueOf(i)).append("% Hardness").toString());
        // A blur radius of zero is not allowed, so full hardness leaves the filter as is
        if (i != 100) {
            // Blur radius is 100 minus hardness, so 70% gives radius 30 and 10% gives 90; the next
            // erased circle uses it.
            this.activity.brushView.erasePaint.setMaskFilter(new BlurMaskFilter((float) (100 - i), BlurMaskFilter.Blur.NORMAL));
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
