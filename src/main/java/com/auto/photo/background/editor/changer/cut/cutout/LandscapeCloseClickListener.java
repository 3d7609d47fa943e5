/*
 * Click handler for the landscape editor's close control. Finishing the activity returns to the
 * screen below it on the back stack.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class LandscapeCloseClickListener implements View.OnClickListener {
    final CopyPasteLandScapeActivity activity;

    LandscapeCloseClickListener(CopyPasteLandScapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Closes the editor at once, with no save step and no confirmation.
        activity.finish();
    }
}
