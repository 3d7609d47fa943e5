/*
 * Click handler tied to a fixed item index. It checks the index against 0 through 19, but the
 * check has an empty body, so a click changes no state.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class IndexCheckClickListener implements View.OnClickListener {
    final CopyPasteLandScapeActivity activity;

    private final int index;

    IndexCheckClickListener(CopyPasteLandScapeActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Every exception is swallowed, so a click can never propagate an error.
        try {
            // No index triggers any action
            if (index == 0 || index == 1 || index == 2 ||
                    index == 3 || index == 4 || index == 5 || index == 6 || index == 7 || index == 8 ||
                    index == 9 || index == 10 || index == 11 || index == 12 || index == 13 || index == 14 || index == 15 ||
                    index == 16 || index == 17 || index == 18 || index == 19) {
            }
        } catch (Exception ignored) {
        }
    }
}
