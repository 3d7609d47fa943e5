/*
 * Feeds Activity_Editor's grid of saved cut-outs. Paths arrive through addItem; getView shows each
 * one with Glide and binds an EditorEraseImageClickListener, which reaches both items and the
 * editor through this adapter to show the use-or-delete dialog.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid of saved image paths for the editor. Paths are added in order, and duplicates are kept.
 */
public class EditorEraseImagesAdapter extends BaseAdapter {
    final Activity_Editor editor;
    /**
     * Read directly by EditorEraseImageClickListener, by position.
     */
    ArrayList<String> items = new ArrayList<>();
    private LayoutInflater inflater;

    public EditorEraseImagesAdapter(Activity_Editor editor, Context context) {
        this.editor = editor;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Does not notify the adapter; the grid shows the new path only after the caller calls
     * notifyDataSetChanged.
     */
    void addItem(String item) {
        items.add(item);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null; callers read paths from items by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they do not stay tied to a path once items changes.
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored, hence the ViewHolder
        // suppression.
        convertView = inflater.inflate(R.layout.item_grid, parent, false);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imgSaveView);

        // Each view gets a listener bound to this position. If items change after binding, a click
        // can resolve to a different path.
        imageView.setOnClickListener(new EditorEraseImageClickListener(this, position));

        Glide.with(editor).load(items.get(position)).into(imageView);
        return convertView;
    }
}
