/*
 * Sets the sample text's typeface to the bundled asset font that matches the clicked list
 * position.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {
  final Activity_Text activity;

  FontItemClickListener(Activity_Text activity) {this.activity = activity;}

  @Override
  public void onItemClick(AdapterView adapterView, View view, int i, long l) {
      Typeface typeface;
      // The listed positions use a lowercase .ttf extension and all others use uppercase .TTF, so
      // position 2 loads font_suit_2.TTF and position 3 loads font_suit_3.ttf.
      if (i == 0 || i == 1 || i == 3 || i == 4 || i == 5 || i == 6 || i == 7 || i == 9 || i == 10 || i == 11 || i == 12 || i == 14) {
          typeface = Typeface.createFromAsset(activity.getAssets(), "fonts_face/font_suit_" + i + ".ttf");
      } else {
          typeface = Typeface.createFromAsset(activity.getAssets(), "fonts_face/font_suit_" + i + ".TTF");
      }
      activity.sampleText.setTypeface(typeface);
  }
}
