package com.auto.photo.background.editor.changer.cut.cutout;

import java.io.File;
import java.util.List;

class ImagePickerCallback extends c.a.a.a_2 {
    final Activity_Editor editor;

    ImagePickerCallback(Activity_Editor editor) {
        this.editor = editor;
    }

    @Override
    public void a(c.a.a.d source, int type) {
        // Only CAMERA sources delete anything, and only when b_2.b returns a file.
        if (source == c.a.a.d.CAMERA) {
            File photoFile = c.a.a.b_2.b(editor);
            if (photoFile != null) {
                photoFile.delete();
            }
        }
    }

    @Override
    public void a(Exception e, c.a.a.d source, int type) {
        // The error is only printed; no state changes.
        e.printStackTrace();
    }

    @Override
    public void a(List imagesFiles, c.a.a.d source, int type) {
        // The whole list is handed on unchanged.
        editor.cropFirstImage(imagesFiles);
    }
}
