package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Bitmap;

class EditorStickerCallback
    implements com.b.a.b_2
{
    final Activity_Editor editor;
    private final com.b.a.a_2 view;
    private final Bitmap bitmap;

    EditorStickerCallback(Activity_Editor editor1, com.b.a.a_2 sticker, Bitmap bitmap1)
    {
        editor = editor1;
        view = sticker;
        bitmap = bitmap1;
    }

    public void a()
    {
        // Removes the item from both the tracked list and the canvas.
        editor.editViews.remove(view);
        editor.canvasFrame.removeView(view);
    }

    public void a(com.b.a.a_2 sticker)
    {
        // currentEditView must be non-null here; the old item leaves edit mode before the new one
        // enters it.
        editor.currentEditView.setInEdit(false);
        editor.currentEditView = sticker;
        editor.currentEditView.setInEdit(true);
    }

    public void b(com.b.a.a_2 sticker)
    {
        editor.addTextView(bitmap);
    }
}
