/*
 * Stores the captured composition to a file and decides what the user sees next. The constructor
 * opens the dialog, and doInBackground saves through activity.saveBitmap into cropPath.
 * onPostExecute dismisses the dialog and takes one of three outcomes: a share chooser, an error
 * toast, or a media scan followed by Activity_Share or the interstitial ad.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;

/**
 * Saves a bitmap on a background thread behind a progress dialog that cannot be cancelled.
 */
public class LandscapeSaveImageTask extends AsyncTask {
    Bitmap bitmap;
    /**
     * When true and sharePath is not empty, the finished task opens a share chooser instead of the
     * saved-photo flow.
     */
    private boolean share;

    final CopyPasteLandScapeActivity activity;

    public LandscapeSaveImageTask(CopyPasteLandScapeActivity copyPasteLandScapeActivity, Bitmap bitmap, boolean z) {
        this.activity = copyPasteLandScapeActivity;

        this.bitmap = bitmap;
        this.share = z;
        // The dialog is created and shown in the constructor, so the task must be built on the
        // main thread.
        copyPasteLandScapeActivity.progressDialog = new ProgressDialog(copyPasteLandScapeActivity);
        copyPasteLandScapeActivity.progressDialog.setCancelable(false);
        copyPasteLandScapeActivity.progressDialog.setMessage("Photo Saving..");
        copyPasteLandScapeActivity.progressDialog.show();
    }

    /**
     * Background thread. If the save throws, cropPath is left unchanged.
     */
    protected Void saveImage(Void... voidArr) {
        try {
            this.activity.cropPath = this.activity.saveBitmap(this.bitmap);
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressLint({"UseValueOf"})
    protected void onSaveFinished(Void voidR) {
        super.onPostExecute(voidR);
        // Dismissed without an isShowing check, so this relies on the dialog the constructor
        // showed.
        this.activity.progressDialog.dismiss();
        // This branch checks sharePath, not the path just written to cropPath, so it uses whatever
        // sharePath held.
        if (!this.activity.sharePath.equals("") && this.share) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.SUBJECT", "Subject Here");
            intent.putExtra("android.intent.extra.TEXT", "Here is the share content body");
            intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(this.activity.sharePath)));
            this.activity.startActivity(Intent.createChooser(intent, "Share via"));
        } else if (this.activity.cropPath.equals("")) {
            // cropPath keeps its old value when saveBitmap throws, so this toast shows only if
            // that value is empty. A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.activity, "Couldn't save photo, error", 0).show();
        } else {
            // Any exception from the scan, the ad or starting the activity is dropped. The user
            // then stays on the editor with the dialog already closed.
            try {
                // Both branches that open Activity_Share scan the file first so it appears in the
                // gallery. The remaining branch only calls interstitialAd.show().
                if (this.activity.interstitialAd == null || !this.activity.interstitialAd.isAdLoaded()) {
                    new MediaScanner(this.activity, this.activity.getApplicationContext(), new File(this.activity.cropPath), new Integer(0).toString());
                    Intent intent2 = new Intent().setClass(this.activity, Activity_Share.class);
                    // The data is the raw file path, not a file URI.
                    intent2.setData(Uri.parse(this.activity.cropPath));
                    this.activity.startActivity(intent2);
                } else if (this.activity.interstitialAd.isAdInvalidated()) {
                    new MediaScanner(this.activity, this.activity.getApplicationContext(), new File(this.activity.cropPath), new Integer(0).toString());
                    Intent intent2 = new Intent().setClass(this.activity, Activity_Share.class);
                    intent2.setData(Uri.parse(this.activity.cropPath));
                    this.activity.startActivity(intent2);
                } else {
                    // The ad is shown only when it is loaded and still valid, and in that case
                    // this method opens no screen itself.
                    this.activity.interstitialAd.show();
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    protected Object doInBackground(Object[] objArr) {
        // The untyped AsyncTask hooks forward to the typed methods above.
        return saveImage();
    }

    @Override
    protected void onPostExecute(Object obj) {
        onSaveFinished((Void) obj);
    }
}
