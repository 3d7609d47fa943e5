/*
 * Connects one StickerView to Activity_Editor. Delete removes the sticker from the editor's list
 * and from the canvas. Select moves edit mode from the current sticker to this one, and reset adds
 * a new text view from the bitmap given at construction.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Bitmap;

import com.evlalor.view.OperationListener;
import com.evlalor.view.StickerView;

class EditorStickerCallback
    implements OperationListener
{
    final Activity_Editor editor;
    private final StickerView view;
    private final Bitmap bitmap;

    EditorStickerCallback(Activity_Editor editor1, StickerView sticker, Bitmap bitmap1)
    {
        editor = editor1;
        view = sticker;
        bitmap = bitmap1;
    }

    public void onDelete()
    {
        editor.editViews.remove(view);
        editor.canvasFrame.removeView(view);
    }

    public void onSelect(StickerView sticker)
    {
        // Expects currentEditView to be non-null; the old selection is cleared before the new one
        // is marked.
        editor.currentEditView.setInEdit(false);
        editor.currentEditView = sticker;
        editor.currentEditView.setInEdit(true);
    }

    public void onReset(StickerView sticker)
    {
        editor.addTextView(bitmap);
    }
}
