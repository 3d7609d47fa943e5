/*
 * Saves an edited bitmap to a file off the UI thread, then chooses what to show: a share chooser,
 * an error toast, the share screen or an interstitial ad. doInBackground and onPostExecute only
 * delegate to saveBitmap and onSaveComplete. Results travel through the editor's fields
 * outputPath, sharePath, progressDialog and interstitialAd rather than through the task's Void
 * result.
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

// Async Task to Save Image
public class EditorSaveImageTask extends AsyncTask<Void, Void, Void> {
    /**
     * The constructor must run on the UI thread: it shows a non-cancelable progress dialog that
     * stays up until onPostExecute.
     */
    final Activity_Editor editor;
    Bitmap bitmap;
    /**
     * Only decides whether the share-chooser branch may run; false never opens a chooser.
     */
    private boolean share;

    public EditorSaveImageTask(Activity_Editor editor, Bitmap bitmap, boolean share) {
        this.editor = editor;
        this.bitmap = bitmap;
        this.share = share;
        editor.progressDialog = new ProgressDialog(editor);
        editor.progressDialog.setCancelable(false);
        editor.progressDialog.setMessage("Photo Saving..");
        editor.progressDialog.show();
    }

    /**
     * Runs off the UI thread. On an exception, outputPath keeps whatever value it had
     * before.
     */
    protected Void saveBitmap(Void... arg0) {
        try {
            // Written on the background thread; onSaveComplete reads it on the UI thread after
            // AsyncTask hands over.
            editor.outputPath = editor.saveBitmapToFile(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("UseValueOf")
    protected void onSaveComplete(Void result) {
        // Both sharePath and outputPath must be non-null here, or equals throws.
        super.onPostExecute(result);
        // Dismissed before branching, so the dialog closes on every path. sharePath is tested
        // first: when it is set and share is true, the chooser opens and outputPath is never
        // looked at.
        editor.progressDialog.dismiss();
        // Sharing uses sharePath as the file path, and only when share is true.
        if (!editor.sharePath.equals("") && share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
            intent.putExtra(Intent.EXTRA_TEXT, "Here is the share content body");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(editor.sharePath)));
            editor.startActivity(Intent.createChooser(intent, "Share via"));
        } else if (editor.outputPath.equals("")) {
            // The literal 0 is Toast.LENGTH_SHORT.
            Toast.makeText(editor, "Couldn't save photo, error", 0).show();
        } else {
            // Any exception from scanning, starting the share screen or showing the ad is dropped
            // by the empty catch, after the progress dialog is already gone.
            try {
                // The file is scanned and the share screen opened when interstitialAd is null,
                // when isAdLoaded() is false, or when isAdInvalidated() is true. Otherwise only show() is called and no
                // navigation happens here.
                if (editor.interstitialAd == null || !editor.interstitialAd.isAdLoaded()) {
                    // new Integer(0).toString() passes the string "0" as the last argument.
                    new MediaScannerHelper(editor, editor.getApplicationContext(), new File(editor.outputPath), new Integer(0).toString());
                    Intent intent2 = new Intent().setClass(editor, Activity_Share.class);
                    // When outputPath is a plain file path, Uri.parse yields a Uri with no scheme,
                    // only a path.
                    intent2.setData(Uri.parse(editor.outputPath));
                    editor.startActivity(intent2);
                } else if (editor.interstitialAd.isAdInvalidated()) {
                    new MediaScannerHelper(editor, editor.getApplicationContext(), new File(editor.outputPath), new Integer(0).toString());
                    Intent intent3 = new Intent().setClass(editor, Activity_Share.class);
                    intent3.setData(Uri.parse(editor.outputPath));
                    editor.startActivity(intent3);
                } else {
                    editor.interstitialAd.show();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        return saveBitmap(params);
    }

    /**
     * Result is Void, so this overrides AsyncTask.onPostExecute and runs on the UI thread.
     */
    protected void onPostExecute(Void result) {
        onSaveComplete(result);
    }
}
