/*
 * Builds the exit-ad screen. onCreate fills backgroundImages and, only when the network is up,
 * relaxes StrictMode, prepares displayOptions and starts ExitAdsLoadTask with this activity.
 * Otherwise it shows a toast and starts nothing. setupGridView binds an ExitAdsAdapter over
 * AdsStore.appNames to the grid, so the grid shows whatever that list holds when the method is
 * called.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Shown when the main screen is left while online: the exit-ad grid, and a menu item that goes
 * back to the main screen.
 */
public class ExitAdsActivity extends AppCompatActivity {

    LinearLayout progressLayout;

    DisplayImageOptions displayOptions;
    public int[] backgroundImages;

    /**
     * Any exception while finding the grid or attaching the adapter is dropped, so the grid simply
     * gets no adapter.
     */
    final void setupGridView() {
        try {
            GridView gridView = (GridView) findViewById(R.id.gridview_Category);
            gridView.setAdapter(new ExitAdsAdapter(this, AdsStore.appNames));
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adsgridactivity);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // One background per tile, as in the other ad screens; the ten drawables repeat.
        backgroundImages = new int[60];
        int[] backgrounds = {R.drawable.ads_bg1, R.drawable.ads_bg2, R.drawable.ads_bg3, R.drawable.ads_bg4, R.drawable.ads_bg5,
                R.drawable.ads_bg6, R.drawable.ads_bg7, R.drawable.ads_bg8, R.drawable.ads_bg9, R.drawable.ads_bg10};
        for (int i = 0; i < backgroundImages.length; i++) {
            // Index i takes backgrounds[i % 10], so tile 13 gets ads_bg4 and tile 10 wraps back to
            // ads_bg1.
            backgroundImages[i] = backgrounds[i % backgrounds.length];
        }
        progressLayout = (LinearLayout) findViewById(R.id.linlaHeaderProgress);
        try {
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
                // permitAll lifts every StrictMode thread check for the current thread, so network
                // or disk work on the main thread is not flagged.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                // empty_photo is shown while loading, for an empty URI and on failure. Images are
                // cached in memory and on disk and decoded as RGB_565, which takes two bytes per
                // pixel.
                displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.empty_photo).showImageForEmptyUri(R.drawable.empty_photo).showImageOnFail(R.drawable.empty_photo)
                        .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
                new ExitAdsLoadTask(this).execute(new String[0]);
            } else {
                Toast.makeText(getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.exit_menu, menu);
        // Returning true makes the menu appear.
        menu.findItem(R.id.menu_exit_back).setOnMenuItemClickListener(new ExitMenuClickListener(this));
        return true;
    }
}
