/*
 * Save handler of the landscape editor. It clears edit mode on the active sticker, captures
 * canvasFrame into a bitmap on the main thread and starts LandscapeSaveImageTask with share false.
 * With share false, the task never takes its share-chooser branch.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class LandscapeSaveClickListener implements View.OnClickListener {
    final CopyPasteLandScapeActivity activity;

    LandscapeSaveClickListener(CopyPasteLandScapeActivity activity) {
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
        LandscapeSaveImageTask imgTask = new LandscapeSaveImageTask(activity,
                CopyPasteLandScapeActivity.captureView(activity.canvasFrame), false);
        imgTask.execute();
    }
}
