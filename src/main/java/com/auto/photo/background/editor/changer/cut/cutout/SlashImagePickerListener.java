/*
 * Receives the results of an image pick started from Activity_Slash and passes the chosen files to
 * startCropping. Errors are only printed, and a cancelled gallery pick does nothing.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import java.io.File;
import java.util.List;

class SlashImagePickerListener extends DefaultCallback {
    final Activity_Slash activity;

    SlashImagePickerListener(Activity_Slash activity) {
        this.activity = activity;
    }

    public void onCanceled(EasyImage.ImageSource imageSource, int type) {
        // Remove the leftover photo file when a camera capture was cancelled
        if (imageSource == EasyImage.ImageSource.CAMERA) {
            // The file may be null when no camera photo was left behind, hence the check.
            File photoFile = EasyImage.lastlyTakenButCanceledPhoto(activity);
            if (photoFile != null) {
                photoFile.delete();
            }
        }
    }

    public void onImagePickerError(Exception e, EasyImage.ImageSource imageSource, int type) {
        e.printStackTrace();
    }

    public void onImagesPicked(List imageFiles, EasyImage.ImageSource imageSource, int type) {
        // The whole list is passed on, however many files were picked.
        activity.startCropping(imageFiles);
    }
}
