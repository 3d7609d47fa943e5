/*
 * Writes the erase result to storage off the main thread, then opens the next editor. The bitmap
 * passes through BaseApplication.primaryBitmap, and doInBackground saves it through
 * ErasePhotoActivity.saveBitmap into outputPath. onPostExecute closes the dialog that
 * EraseSaveClickListener opened and makes save clickable again. When resultPath is empty, it also
 * scans the file and starts the editor that matches BaseApplication.landscapeMode.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;

public class EraseSaveImageTask extends AsyncTask {
    final ErasePhotoActivity activity;

    /**
     * The bitmap is stored in the shared BaseApplication field, so a later task replaces it. The
     * boolean is ignored.
     */
    public EraseSaveImageTask(ErasePhotoActivity erasePhotoActivity, Bitmap bitmap, boolean z) {
        this.activity = erasePhotoActivity;
        BaseApplication.primaryBitmap = bitmap;
    }

    /**
     * Background thread. If the save throws, outputPath is left unchanged.
     */
    protected Void saveImage(Void... voidArr) {
        try {
            this.activity.outputPath = ErasePhotoActivity.saveBitmap(this.activity, BaseApplication.primaryBitmap);
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressLint({"UseValueOf"})
    protected void onSaveFinished(Void voidR) {
        super.onPostExecute(voidR);
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
        this.activity.saveButton.setClickable(true);
        // Any non-empty resultPath ends here with only the dialog closed and save re-enabled, and
        // no scan or navigation happens.
        if (this.activity.resultPath.equals("")) {
            // Adds the saved file to the media store so it appears in the gallery.
            new EraseMediaScanner(this.activity, this.activity.getApplicationContext(), new File(this.activity.outputPath), new Integer(0).toString());
            if (BaseApplication.landscapeMode) {
                this.activity.startActivity(new Intent(this.activity, CopyPasteLandScapeActivity.class));
            } else {
                this.activity.startActivity(new Intent(this.activity, Activity_Editor.class));
            }
        }
    }

    @Override
    protected Object doInBackground(Object[] objArr) {
        // The cast works because EraseSaveRunnable calls execute(new Void[0]), and that Void[]
        // array is what arrives here.
        return saveImage((Void[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onSaveFinished((Void) obj);
    }
}
