/*
 * Handles delete, select and reset events from a sticker view, keeping the activity's sticker
 * list, the text frame and the static current and previous sticker fields in step.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import com.evlalor.view.OperationListener;
import com.evlalor.view.StickerView;

/** * Listener for manipulating the sticker */
class StickerActionListener implements OperationListener {
  /**
   * The sticker this listener was created for, so onDelete() removes that one whichever sticker is
   * current.
   */
  private final StickerView sticker;
  final Activity_Text activity;

  StickerActionListener(Activity_Text activity, StickerView sticker) {
      this.activity = activity;
      this.sticker = sticker;
  }

  @Override
  public void onDelete() {
      // Removing the sticker from both the list and the frame keeps the list from holding a
      // sticker that is no longer shown.
      activity.stickers.remove(sticker);
      activity.textFrame.removeView(sticker);
  }

  @Override
  public void onSelect(StickerView sticker) {
      if(Activity_Text.previousSticker != null){
          Activity_Text.previousSticker.setInEdit(false);
      }
      // currentSticker must already be non-null here, unlike previousSticker, which is checked
      // first.
      Activity_Text.currentSticker.setInEdit(false);
      Activity_Text.currentSticker = sticker;
      Activity_Text.currentSticker.setInEdit(true);
  }

  @Override
  public void onReset(StickerView sticker) {
      int position = activity.stickers.indexOf(sticker);
      // Moves the reset sticker to the end of the list, so index 1 of 3 becomes index 2; a sticker
      // that is already last stays where it is.
      if (position != activity.stickers.size() - 1) {
          activity.stickers.add(activity.stickers.remove(position));
      }
  }
}
