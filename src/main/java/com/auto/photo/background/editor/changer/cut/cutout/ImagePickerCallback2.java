package com.auto.photo.background.editor.changer.cut.cutout;

import java.io.File;
import java.util.List;

import c.a.a.a_2;
import c.a.a.b_2;
import c.a.a.d;

class ImagePickerCallback2 extends a_2 {
    final CopyPasteLandScapeActivity activity;

    ImagePickerCallback2(CopyPasteLandScapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d source, int requestCode) {
        // A camera file is deleted only when b_2.b returns one. A null file is skipped.
        if (source == d.CAMERA) {
            File file = b_2.b(activity);
            if (file != null) {
                file.delete();
            }
        }
    }

    @Override
    public void a(Exception e, d source, int requestCode) {
        // Errors are only printed, and the activity is not notified.
        e.printStackTrace();
    }

    @Override
    public void a(List list, d source, int requestCode) {
        // The picked list goes straight to startCrop, unchanged.
        activity.startCrop(list);
    }
}
