/*
 * Receives the result of an AmbilWarna colour dialog. On OK it stores the chosen colour in the
 * editor and shows a bitmap of the configured screen size filled with that colour in the main
 * image. Cancelling changes nothing.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Bitmap;
import android.graphics.Color;

import yuku.ambilwarna.AmbilWarnaDialog;

class EditorColorPickerListener
    implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Activity_Editor editor;

    EditorColorPickerListener(Activity_Editor editor1)
    {
        editor = editor1;
    }

    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    public void onOk(AmbilWarnaDialog dialog, int j)
    {
        editor.pickerColor = j;
        // "%08x" writes the ARGB int as eight hex digits, so 0xFF0000FF becomes "#ff0000ff", which
        // Color.parseColor reads back to the same value.
        String s = String.format("#%08x", new Object[] {
            Integer.valueOf(j)
        });
        Bitmap bitmap = Bitmap.createBitmap(Activity_Editor.screenWidth, Activity_Editor.screenHeight, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.parseColor(s));
        editor.mainImageView.setImageBitmap(bitmap);
    }
}
