/*
 * Click handler that opens Activity_Text on top of the landscape editor, which stays on the back
 * stack beneath it.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Intent;
import android.view.View;

class LandscapeOpenTextClickListener implements View.OnClickListener {
    final CopyPasteLandScapeActivity activity;

    LandscapeOpenTextClickListener(CopyPasteLandScapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Starts Activity_Text with no extras. A plain startActivity call returns no result here.
        activity.startActivity(new Intent(activity,
                Activity_Text.class));
    }
}
