/*
 * Backs the landscape editor's grid of saved images: images holds path strings, getCount reports
 * their number, and getView builds one cell per path. addImage only appends, duplicates included.
 * It does not notify the grid itself.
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
 * Grid of saved image paths. Tapping a cell opens a dialog to use or delete that file.
 */
public class LandscapeEraseImagesAdapter extends BaseAdapter {
    ArrayList<String> images;
    private LayoutInflater inflater;

    final CopyPasteLandScapeActivity activity;

    public LandscapeEraseImagesAdapter(CopyPasteLandScapeActivity copyPasteLandScapeActivity, Context context) {
        this.activity = copyPasteLandScapeActivity;
        this.images = new ArrayList();
        this.inflater = LayoutInflater.from(context);
    }

    void addImage(String str) {
        this.images.add(str);
    }

    public int getCount() {
        return this.images.size();
    }

    public Object getItem(int i) {
        // Returns null for every position, so paths are read from images directly, as the click
        // listener does.
        return null;
    }

    /**
     * Ids are plain positions, so they shift if a path is inserted before them.
     */
    public long getItemId(int i) {
        return (long) i;
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new cell is inflated on every call and the recycled view is ignored, which is why the
        // ViewHolder lint is suppressed.
        View inflate = this.inflater.inflate(R.layout.item_grid, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imgSaveView);
        // The listener keeps the index, not the path, and reads the list entry at that index when
        // tapped.
        imageView.setOnClickListener(new LandscapeEraseImageClickListener(this, i));

        // Glide.with(activity) ties the load to the activity's lifecycle, and the path string is
        // used as the image source.
        Glide.with(this.activity).load(this.images.get(i)).into(imageView);

        return inflate;
    }
}
