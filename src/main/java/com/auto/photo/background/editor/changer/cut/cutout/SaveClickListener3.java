package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class SaveClickListener3 implements View.OnClickListener {
    final CopyPasteLandScapeActivity activity;

    SaveClickListener3(CopyPasteLandScapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //remove edit mode from current selected sticker
        if (CopyPasteLandScapeActivity.activeSticker != null) {
            CopyPasteLandScapeActivity.activeSticker.setInEdit(false);
        }
        // The border is already cleared, so the capture of canvasFrame, taken here before the task
        // runs, does not include it.
        SaveImageTask3 imgTask = new SaveImageTask3(activity,
                CopyPasteLandScapeActivity.captureView(activity.canvasFrame), false);
        imgTask.execute();
    }
}
