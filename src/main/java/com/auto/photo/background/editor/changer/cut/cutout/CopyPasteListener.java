/*
 * Ties an EditorCallback to the landscape activity; its body holds only that reference.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

class CopyPasteListener implements EditorCallback {
    final CopyPasteLandScapeActivity activity;

    CopyPasteListener(CopyPasteLandScapeActivity activity) {
        this.activity = activity;
    }


}
