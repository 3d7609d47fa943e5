/*
 * Builds one grid cell per app loaded by AdsLoadTask: a background from the activity, the app
 * name, an icon fetched by the image loader with a progress bar, and a download button. Position
 * is the shared key. It indexes the static lists and adBackgrounds, and it is stored as a tag on
 * both the button and the cell so the click listeners can find the entry again.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Grid of the apps in AdsStoreExtra. Each cell reads its position from those static lists and from
 * adBackgrounds.
 */
public class AdsGridAdapter extends BaseAdapter {
    final Activity_Slash activity;
    /**
     * Only its size is read, as the cell count, and each position below that size must also exist
     * in the AdsStoreExtra lists.
     */
    private ArrayList items;

    public AdsGridAdapter(Activity_Slash activity, ArrayList arr) {
        this.activity = activity;
        items = arr;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // A new row layout is inflated on every call, with no parent, and it replaces the view
            // passed in.
            convertView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ads_grid_item, null);
            try {
                ImageView img = (ImageView) convertView.findViewById(R.id.appinstall_app_icon);
                // adBackgrounds needs an entry for every position. An out-of-range index is
                // caught below, and the view comes back part-filled.
                final ProgressBar pb = (ProgressBar) convertView.findViewById(R.id.pb);
                ((RelativeLayout) convertView.findViewById(R.id.relbgads)).setBackgroundResource(activity.adBackgrounds[position]);
                ((TextView) convertView.findViewById(R.id.appinstall_headline)).setText((CharSequence) AdsStoreExtra.appNames.get(position));
                // The same progress bar goes to both the completion listener and the progress
                // listener for this cell.
                ImageLoader.getInstance().displayImage((String) AdsStoreExtra.iconUrls.get(position), img, activity.displayOptions, new SlashAdImageLoadListener(this, pb), new SlashAdImageProgressListener(this, pb));
                Button btndownload = (Button) convertView.findViewById(R.id.appinstall_call_to_action);
                // AdButtonClickListener reads this Integer back to pick the package name.
                btndownload.setTag(Integer.valueOf(position));
                btndownload.setOnClickListener(new AdButtonClickListener(this));
                convertView.setTag(Integer.valueOf(position));
                convertView.setOnClickListener(new SlashAdItemClickListener(this));
                return convertView;
            } catch (Exception e) {
                return convertView;
            }
        } catch (Exception e2) {
            // If inflating fails, the caller's convertView is returned unchanged.
            return convertView;
        }
    }
}
