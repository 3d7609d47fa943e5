/*
 * Takes exactly two stickers out of edit mode: the ones Activity_Text tracks in the static fields
 * currentSticker and previousSticker. Any other sticker keeps its current state, and the stored
 * activity plays no part in this.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

/** * Listener for setting all stickers to no edit mode */
class TextClearEditClickListener implements View.OnClickListener {
  final Activity_Text activity;

  TextClearEditClickListener(Activity_Text activity) {
      this.activity = activity;
  }

  @Override
  public void onClick(View v) {
      // Either tracked sticker may be null, so each is checked before it leaves edit mode.
      if (Activity_Text.currentSticker != null) {
          Activity_Text.currentSticker.setInEdit(false);
      }
      if (Activity_Text.previousSticker != null) {
          Activity_Text.previousSticker.setInEdit(false);
      }
  }
}
