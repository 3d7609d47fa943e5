package com.auto.photo.background.editor.changer.cut.cutout;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

/** * Listener that saves the text image and remembers that text was added */
class SaveWithTextClickListener implements View.OnClickListener {final Activity_Text activity;

  SaveWithTextClickListener(Activity_Text activity) {this.activity = activity;}

  @Override
  public void onClick(View v) {
      activity.progressDialog = new ProgressDialog(activity);
      activity.progressDialog.setMessage("Please Wait..");
      activity.progressDialog.show();
      // The blinking cursor would otherwise be captured into the text layer.
      activity.sampleText.setCursorVisible(false);
      // false makes the task finish the activity when done rather than open a share chooser.
      new TextSaveImageTask(activity, Activity_Text.captureView(activity.textFrame), false).execute();

      Activity_Editor.shouldAddText = true;

      // HasText survives restarts via apply(), which writes in the background; the static flag
      // lasts only as long as the process.
      SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
      editor.putBoolean("HasText", true);
      editor.apply();
  }
}
