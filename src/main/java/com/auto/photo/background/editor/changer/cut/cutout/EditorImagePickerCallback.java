/*
 * Receives EasyImage's results for Activity_Editor: picked files are handed to cropFirstImage, a
 * cancelled camera shot has its leftover file removed, and errors are only logged.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import java.io.File;
import java.util.List;

class EditorImagePickerCallback extends DefaultCallback {
    final Activity_Editor editor;

    EditorImagePickerCallback(Activity_Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
        // Only CAMERA sources delete anything, and only when EasyImage.lastlyTakenButCanceledPhoto returns a file.
        if (source == EasyImage.ImageSource.CAMERA) {
            File photoFile = EasyImage.lastlyTakenButCanceledPhoto(editor);
            if (photoFile != null) {
                // The result of delete is not checked, so a file that cannot be removed stays on
                // disk without notice.
                photoFile.delete();
            }
        }
    }

    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
        // The error is only printed; no state changes.
        e.printStackTrace();
    }

    @Override
    public void onImagesPicked(List imagesFiles, EasyImage.ImageSource source, int type) {
        // The whole list is handed on unchanged.
        editor.cropFirstImage(imagesFiles);
    }
}
