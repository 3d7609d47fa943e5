package com.auto.photo.background.editor.changer.cut.cutout;

import android.app.AlertDialog;
import android.view.View;

/** * Listener that shows a dialog for changing the alignment of the text that's being edited */
class GravityDialogListener implements View.OnClickListener {
  /**
   * The three gravity listeners reach sampleText through this field.
   */
  final Activity_Text activity;

  GravityDialogListener(Activity_Text activity) {
      this.activity = activity;
  }

  @Override
public void onClick(View v) {
      AlertDialog gravityDialog = new AlertDialog.Builder(activity).create();
      gravityDialog.setTitle("Gravity Position");
      // -1, -2 and -3 are BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL, so each alignment
      // gets its own button slot.
      gravityDialog.setButton(-1, "RIGHT", new GravityRightListener(this));
      gravityDialog.setButton(-2, "CENTER", new GravityCenterListener(this));
      gravityDialog.setButton(-3, "LEFT", new GravityLeftListener(this));
      gravityDialog.show();
  }
}
