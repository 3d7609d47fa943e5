package com.auto.photo.background.editor.changer.cut.cutout;

import com.b.a.e;
import com.b.a.f;

/** * Listener for manipulating the sticker */
class StickerActionListener implements f {
  /**
   * The sticker this listener was created for, so a() removes that one whichever sticker is
   * current.
   */
  private final e sticker;
  final Activity_Text activity;

  StickerActionListener(Activity_Text activity, e sticker) {
      this.activity = activity;
      this.sticker = sticker;
  }

  @Override
  public void a() {
      activity.stickers.remove(sticker);
      activity.textFrame.removeView(sticker);
  }

  @Override
  public void a(e sticker) {
      // Both tracked stickers leave edit mode before the tapped one becomes current, so only one
      // shows edit state.
      if(Activity_Text.previousSticker != null){
          Activity_Text.previousSticker.setInEdit(false);
      }
      Activity_Text.currentSticker.setInEdit(false);
      Activity_Text.currentSticker = sticker;
      Activity_Text.currentSticker.setInEdit(true);
  }

  @Override
  public void b(e sticker) {
      int position = activity.stickers.indexOf(sticker);
      if (position != activity.stickers.size() - 1) {
          // Moves the sticker to the end of the list; with size 3, index 0 moves to index 2, and
          // the last one stays.
          activity.stickers.add(activity.stickers.size(), activity.stickers.remove(position));
      }
  }
}
