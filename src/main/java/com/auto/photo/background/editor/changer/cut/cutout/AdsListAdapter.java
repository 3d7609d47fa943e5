/*
 * Builds one list row per loaded ad, taking its name and icon URL from AdsData by position and its
 * background from the activity's backgroundImages. The icon loads asynchronously with listeners
 * bound to that row's progress bar. The position is stored as the tag on both the row and its
 * install button so the click listeners can find the ad. The row count comes from items, so items
 * must not be longer than the AdsData lists or backgroundImages.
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

/** * Adapter for ads */
  public class AdsListAdapter extends BaseAdapter {

    /**
     * Supplies backgroundImages, displayOptions, and the context used for inflating rows and
     * starting intents.
     */
    final AdsActivity activity;
    private ArrayList items ;
    public AdsListAdapter(AdsActivity activity, ArrayList items ) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are looked up in AdsData by position, so no item object or stable id is provided.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated on every call and the recycled view is not reused, so each row
            // gets fresh listeners and tags.
            convertView = inflater.inflate(R.layout.ads_list_item, null);
             try{
                ImageView iv = (ImageView) convertView.findViewById(R.id.appinstall_app_icon);
                ProgressBar pb = (ProgressBar)convertView.findViewById(R.id.pb);
                RelativeLayout rl = (RelativeLayout)convertView.findViewById(R.id.relbgads);
                // A position past the end of backgroundImages throws here, and the inner catch
                // then returns the row with its later fields unset.
                rl.setBackgroundResource(activity.backgroundImages[position]);

                TextView t1 = (TextView) convertView.findViewById(R.id.appinstall_headline);
                t1.setText((CharSequence) AdsData.appNames.get(position));

                ImageLoader.getInstance().displayImage((String) AdsData.iconUrls.get(position),iv,
                     activity.displayOptions,
                     new AdsListImageLoadListener(this, pb),
                     new AdsListImageProgressListener(this, pb)
                );

                Button button = (Button) convertView.findViewById(R.id.appinstall_call_to_action);
                // This boxed position becomes the ad index in AdInstallClickListener.
                button.setTag(position);
                button.setOnClickListener(new AdInstallClickListener(this));

                 convertView.setTag(position);
                 convertView.setOnClickListener(new AdsListItemClickListener(this));

             }catch (Exception e){

             }

        }catch (Exception e){
           // Runs when getting the inflater or inflating throws, so the recycled view passed in is
           // returned unchanged.
           return convertView;
        }

        return convertView;
    }
  }
