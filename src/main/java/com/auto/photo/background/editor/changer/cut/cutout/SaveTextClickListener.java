package com.auto.photo.background.editor.changer.cut.cutout;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.view.View;

/** * Listener that saves the text image and then shares it */
class SaveTextClickListener implements View.OnClickListener {final Activity_Text activity;

  SaveTextClickListener(Activity_Text activity) {this.activity = activity;}

  @Override
  public void onClick(View v) {
      // Edit mode is cleared on both stickers before captureView runs below.
      if (Activity_Text.currentSticker != null) {
          Activity_Text.currentSticker.setInEdit(false);
      }
      if (Activity_Text.previousSticker != null) {
          Activity_Text.previousSticker.setInEdit(false);
      }
      activity.progressDialog = new ProgressDialog(activity);
      activity.progressDialog.setMessage("Please Wait..");
      activity.progressDialog.show();
      // The cursor is hidden only while the text is captured, as the screen stays open.
      activity.sampleText.setCursorVisible(false);
      Bitmap bitmap = Activity_Text.captureView(activity.textFrame);
      activity.sampleText.setCursorVisible(true);
      // true makes the task open a share chooser when activity.sharePath is non-empty.
      new TextSaveImageTask(activity, bitmap, true).execute();
  }
}
