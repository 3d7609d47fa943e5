/*
 * Lists 15 font previews for Activity_Text, each row showing the word "Text" in the typeface
 * loaded from the assets for its position.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class FontListAdapter extends BaseAdapter {
    final Activity_Text activity;

    FontListAdapter(Activity_Text activity) {
        this.activity = activity;
    }

    public int getCount() {
        // Positions 0 to 14 map to font_suit_0 through font_suit_14.
        return 15;
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int position, View view, ViewGroup viewGroup) {
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_font, null);
        TextView textView = (TextView) view.findViewById(R.id.txt_fint);
        // Font assets differ in the case of their file extension
        Typeface tf = (position == 0) || (position == 1) || (position == 3) || (position == 4) || (position == 5) || (position == 6) || (position == 7) || (position == 9) || (position == 10) || (position == 11) || (position == 12) || (position == 14) ? Typeface.createFromAsset(activity.getAssets(), "fonts_face/font_suit_" + position + ".ttf") : Typeface.createFromAsset(activity.getAssets(), "fonts_face/font_suit_" + position + ".TTF");
        textView.setText("Text");
        textView.setTypeface(tf);
        // The text view's id is set to its position, so after this it no longer matches
        // R.id.txt_fint.
        textView.setId(position);
        return view;
    }
}
