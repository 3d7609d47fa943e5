package com.auto.photo.background.editor.changer.cut.cutout;

import java.io.File;
import java.util.List;

class SlashImagePickerListener extends c.a.a.a_2 {
    final Activity_Slash activity;

    SlashImagePickerListener(Activity_Slash activity) {
        this.activity = activity;
    }

    public void a(c.a.a.d imageSource, int type) {
        // Remove the leftover photo file when a camera capture was cancelled
        if (imageSource == c.a.a.d.CAMERA) {
            File photoFile = c.a.a.b_2.b(activity);
            if (photoFile != null) {
                photoFile.delete();
            }
        }
    }

    public void a(Exception e, c.a.a.d imageSource, int type) {
        // Pick errors are only printed, and the user gets no message.
        e.printStackTrace();
    }

    public void a(List imageFiles, c.a.a.d imageSource, int type) {
        // The picked files go to cropping exactly as received, even when the list is empty.
        activity.startCropping(imageFiles);
    }
}
