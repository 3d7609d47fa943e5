/*
 * Receives EasyImage picker results for the landscape editor. Picked images go on to the
 * activity's crop step, a cancelled camera capture has its leftover file removed, and errors are
 * logged.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import java.io.File;
import java.util.List;

class LandscapeImagePickerCallback extends DefaultCallback {
    final CopyPasteLandScapeActivity activity;

    LandscapeImagePickerCallback(CopyPasteLandScapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCanceled(EasyImage.ImageSource source, int requestCode) {
        // A camera file is deleted only when EasyImage.lastlyTakenButCanceledPhoto returns one. A null file is skipped.
        if (source == EasyImage.ImageSource.CAMERA) {
            File file = EasyImage.lastlyTakenButCanceledPhoto(activity);
            if (file != null) {
                // The boolean from delete is ignored, so a file that cannot be removed is left
                // without notice.
                file.delete();
            }
        }
    }

    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int requestCode) {
        // Errors are only printed, and the activity is not notified.
        e.printStackTrace();
    }

    @Override
    public void onImagesPicked(List list, EasyImage.ImageSource source, int requestCode) {
        // The picked list goes straight to startCrop, unchanged.
        activity.startCrop(list);
    }
}
