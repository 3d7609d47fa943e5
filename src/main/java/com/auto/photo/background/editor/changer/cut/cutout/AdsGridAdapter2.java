/*
 * Fills the promotional app grid: each cell shows a background, an app name and an icon loaded
 * with Universal Image Loader. The cell's data comes by position from GridAdsData's lists and the
 * activity's backgroundImages. The two click listeners find the entry again through the position
 * tags.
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

public class AdsGridAdapter2 extends BaseAdapter {
    final AdsGridActivity activity;

    /**
     * Only its size is read, so it sets the cell count; the GridAdsData lists and backgroundImages
     * must have at least this many entries.
     */
    private ArrayList items;

    public AdsGridAdapter2(AdsGridActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    public int getCount() {
        return this.items.size();
    }

    /**
     * Neither item lookup is backed by data, so callers get null and an id of 0 for every
     * position.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }


    /**
     * Inflates a fresh cell on every call instead of reusing convertView, so no old listener or
     * tag carries over between positions.
     */
    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View vi;
        try {
            LayoutInflater vi1 = (LayoutInflater) this.activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Necessito d'inflate
            vi = vi1.inflate(R.layout.ads_grid_item, null);
        } catch (Exception ex) {
            // convertView is used only if inflation throws.
            return convertView;
        }
        // An exception anywhere below (for example a position past a list's end) is swallowed and
        // the partly bound cell is still returned.
        try {
            // Necessito della ImageView
            ImageView imageView = (ImageView) vi.findViewById(R.id.appinstall_app_icon);
            // Progressbar di caricamento
            ProgressBar loadingIndicator = (ProgressBar) vi.findViewById(R.id.pb);
            // Layout della ImageView
            RelativeLayout layout = (RelativeLayout) vi.findViewById(R.id.relbgads);
            // Nome dell'App
            TextView appName = (TextView) vi.findViewById(R.id.appinstall_headline);

            // Sfondo
            layout.setBackgroundResource(this.activity.backgroundImages[position]);

            // Nome
            appName.setText((CharSequence) GridAdsData.appNames.get(position));

            // Download Icona
            ImageLoader.getInstance().displayImage((String) GridAdsData.iconUrls.get(position),
                    imageView, this.activity.displayOptions,
                    new AdsImageLoadingListener(this, loadingIndicator),
                    new AdsDownloadProgressListener(this, loadingIndicator));

            Button theButton = (Button) vi.findViewById(R.id.appinstall_call_to_action);

            // The boxed Integer position is read back by OpenMarketButtonListener through
            // hashCode, which equals the int value.
            theButton.setTag(position);
            theButton.setOnClickListener(new OpenMarketButtonListener(this));

            // Tapping anywhere on the cell opens the same store page as the button.
            vi.setTag(position);
            vi.setOnClickListener(new OpenMarketItemListener(this));

        } catch (Exception ex) {
            // NOP
        }

        return vi;
    }

}
