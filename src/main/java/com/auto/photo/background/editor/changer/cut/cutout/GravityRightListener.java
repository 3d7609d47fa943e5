/*
 * Dialog button handler that right-aligns the sample text of the activity held by the dialog
 * listener that created it.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.DialogInterface;
import android.view.Gravity;

class GravityRightListener implements DialogInterface.OnClickListener {
  final GravityDialogListener menu;

  GravityRightListener(GravityDialogListener menu) {this.menu = menu;}

  @Override
  public void onClick(DialogInterface dialog, int which) {
      menu.activity.sampleText.setGravity(Gravity.RIGHT);
  }
}
