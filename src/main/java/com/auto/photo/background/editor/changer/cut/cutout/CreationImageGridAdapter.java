/*
 * Feeds Activity_Creation's grid of saved images. Paths are appended through addImagePath, and
 * getView builds a fresh cell per position, loads the file into it with Glide and binds a
 * ShareClickListener that reads imagePaths back by that position.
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
 * Grid of saved image paths kept in insertion order; each item id equals its position.
 */
public class CreationImageGridAdapter extends BaseAdapter
{
    final Activity_Creation activity;
    /**
     * Raw list: getView casts each entry to String, so anything else added here would fail with
     * ClassCastException when its cell is drawn.
     */
    ArrayList imagePaths;
    private LayoutInflater inflater;

    public CreationImageGridAdapter(Activity_Creation creation, Context context)
    {
        activity = creation;
        imagePaths = new ArrayList();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Does not notify the adapter, so the caller has to call notifyDataSetChanged before the grid
     * shows new paths.
     */
    void addImagePath(String s)
    {
        imagePaths.add(s);
    }

    public int getCount()
    {
        return imagePaths.size();
    }

    public Object getItem(int i)
    {
        // Always null, so callers must read paths from imagePaths rather than through the adapter.
        return null;
    }

    public long getItemId(int i)
    {
        return (long)i;
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        // A new cell is inflated every time, and the recycled view is not reused.
        View view1 = inflater.inflate(com.auto.photo.background.editor.changer.cut.cutout.R.layout.item_grid, viewgroup, false);
        ImageView imageview = (ImageView)view1.findViewById(com.auto.photo.background.editor.changer.cut.cutout.R.id.imgSaveView);
        // The listener captures this position and reads imagePaths at that index when the cell is
        // tapped.
        imageview.setOnClickListener(new ShareClickListener(this, i));
        Glide.with(activity).load((String)imagePaths.get(i)).into(imageview);
        return view1;
    }
}
