/*
 * List adapter for the exit-screen ads. Its row count comes from the list passed in, while each
 * row's name and icon come from AdsStore's parallel lists at the same position and its background
 * from activity.backgroundImages. Icons load asynchronously through Universal Image Loader, with
 * two listeners that drive the row's progress bar. The row and its button are both tagged with the
 * position; the button opens the store through AdMarketClickListener and the row goes through
 * ExitAdsItemClickListener.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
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

public class ExitAdsAdapter extends BaseAdapter
{
    final ExitAdsActivity activity;
    /**
     * Used only for the count, so it needs the same length as AdsStore's lists for get(i) to find
     * an entry at every position.
     */
    private ArrayList items;

    public ExitAdsAdapter(ExitAdsActivity exitadsactivity, ArrayList arraylist)
    {
        activity = exitadsactivity;
        items = arraylist;
    }

    public int getCount()
    {
        return items.size();
    }

    /**
     * Returns null for every position; rows read their data from AdsStore by position.
     */
    public Object getItem(int i)
    {
        return null;
    }

    /**
     * Every position gets id 0.
     */
    public long getItemId(int i)
    {
        return 0L;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        View view1;
        try
        {
            // A new row is inflated on each call; the view passed in is returned only when
            // inflation throws, and it may be null.
            view1 = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(com.auto.photo.background.editor.changer.cut.cutout.R.layout.ads_list_item, null);
        }catch(Exception exception)
        {
            return view;
        }
        try
        {
            ImageView imageview = (ImageView) view1.findViewById(com.auto.photo.background.editor.changer.cut.cutout.R.id.appinstall_app_icon);
            // The same progress bar goes to both image loader listeners, so both the load state
            // and the progress update it.
            ProgressBar progressbar = (ProgressBar) view1.findViewById(com.auto.photo.background.editor.changer.cut.cutout.R.id.pb);
            ((RelativeLayout) view1.findViewById(com.auto.photo.background.editor.changer.cut.cutout.R.id.relbgads)).setBackgroundResource(activity.backgroundImages[i]);
            ((TextView) view1.findViewById(com.auto.photo.background.editor.changer.cut.cutout.R.id.appinstall_headline)).setText((CharSequence)AdsStore.appNames.get(i));
            ImageLoader.getInstance().displayImage((String)AdsStore.iconUrls.get(i), imageview, activity.displayOptions, new ExitAdsImageLoadListener(this, progressbar), new ExitAdsImageProgressListener(this, progressbar));
            Button button = (Button) view1.findViewById(com.auto.photo.background.editor.changer.cut.cutout.R.id.appinstall_call_to_action);
            // The Integer tag is read back by the click listeners to get this row's index into
            // AdsStore.
            button.setTag(Integer.valueOf(i));
            button.setOnClickListener(new AdMarketClickListener(this));
            view1.setTag(Integer.valueOf(i));
            view1.setOnClickListener(new ExitAdsItemClickListener(this));

        }catch(Exception exception)
        {
        }
        // Also returned when an exception stopped the filling partway, leaving the row partly
        // filled.
        return view1;
    }
}
