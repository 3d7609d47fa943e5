/*
 * Background save for Activity_Text. onPreExecute makes sure a progress dialog is showing. The
 * background step trims transparent borders into BaseApplication.secondaryBitmap and, when
 * sharing, writes a PNG whose path goes into activity.sharePath. onPostExecute dismisses the
 * dialog, then opens a share chooser or finishes the activity. The task reads and writes the
 * activity's progressDialog and sharePath across the worker and UI threads.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/** * The Async Task for saving the bitmap to the default folder */
public class TextSaveImageTask extends AsyncTask<Void, Void, Void> {

  /**
   * The untrimmed input; only the trimmed copy is published.
   */
  Bitmap bitmap;
  final Activity_Text activity;
  /**
   * Chooses between writing a PNG and sharing it, or simply finishing the activity.
   */
  private boolean shouldShare;

  public TextSaveImageTask(Activity_Text activity, Bitmap bitmap, boolean shouldShare) {
      super();
      this.activity = activity;
      this.bitmap = bitmap;
      this.shouldShare = shouldShare;
  }

  protected Void prepareBitmap(Void... params) {
      // Runs off the UI thread; the trimmed bitmap is handed on through
      // BaseApplication.secondaryBitmap, not through the result.
      BaseApplication.secondaryBitmap = activity.trimTransparent(bitmap);
      if (shouldShare) {
          // Shared as PNG, which keeps the transparency, in the folder the editors save to.
          try {
              activity.sharePath = ErasePhotoActivity.savePng(Environment.getExternalStorageDirectory().toString()
                      + activity.getString(R.string.save_path), BaseApplication.secondaryBitmap);
          } catch (IOException e) {
              // A failed write leaves activity.sharePath as it was, so finishTask decides from
              // that earlier value.
              e.printStackTrace();
          }
      }
      return null;
  }

  protected void finishTask(Void result) {
      // Calls AsyncTask's own onPostExecute, not this class's override, so finishTask does not
      // recurse.
      super.onPostExecute(result);
      // The dialog is dismissed only while still showing.
      if (activity.progressDialog.isShowing()) {
          activity.progressDialog.dismiss();
      }
      // Sharing needs both the flag and a non-empty activity.sharePath, which is used as the file path
      // of the attached stream; otherwise the activity finishes.
      if (!activity.sharePath.equals("") && shouldShare) {
          Intent i = new Intent(android.content.Intent.ACTION_SEND);
          i.setType("image/*");
          i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
          String sAux = "Here is the share content body";
          i.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
          i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(activity.sharePath)));
          activity.startActivity(Intent.createChooser(i, "Share via"));
      } else {
          // The trimmed bitmap stays in BaseApplication.secondaryBitmap after the activity closes.
          activity.finish();
      }
  }

  @Override
  protected Void doInBackground(final Void... params) {
      // The worker-thread step; it returns null, and the real output travels through the static
      // and activity fields.
      return prepareBitmap(params);
  }

  @Override
  protected void onPostExecute(final Void result) {
      finishTask(result);
  }

  @Override
  protected void onPreExecute() {
      // Click handlers show a dialog before execute(), so a new one is made only when that one is
      // no longer showing.
      if (!activity.progressDialog.isShowing()) {
          // Replacing the field means the later isShowing check and dismiss act on this new
          // dialog.
          activity.progressDialog = new ProgressDialog(activity);
          activity.progressDialog.setMessage("Please Wait..");
          activity.progressDialog.show();
      }
      // Called after the dialog is set up, so the dialog already shows when the background step
      // starts.
      super.onPreExecute();
  }
}
