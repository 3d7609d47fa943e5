/*
 * Shows a full-screen list of ad entries under a toolbar with an up arrow. onCreate sets the
 * window style, inflates the layout and fills a table of background drawables. If a network check
 * passes, it relaxes StrictMode, builds the image display options and starts LoadAdsTask with this
 * activity. Otherwise it shows a toast and loads nothing. setupListView binds an AdsListAdapter
 * over AdsData.appNames, and onCreate does not call it.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class AdsActivity extends AppCompatActivity {

    private ListView adListView;
    private AdsListAdapter adapter;

    LinearLayout progressLayout;

    /**
     * This stays null when the network check fails, because it is built only on the online path.
     */
    DisplayImageOptions displayOptions;
    /**
     * Holds sixty drawable IDs, ads_bg1 to ads_bg10 repeated six times, so index i holds ads_bg(i
     * % 10 + 1). For example, index 23 gives ads_bg4.
     */
    public int[] backgroundImages;

    /**
     * Looks up the gridview_Category view as a ListView. If the lookup, the cast or building the
     * adapter throws, the exception is dropped and the list keeps its previous adapter.
     */
    final void setupListView() {
    	try
    	{
	    	adListView = (ListView) findViewById(R.id.gridview_Category);
			this.adapter=new AdsListAdapter(AdsActivity.this, AdsData.appNames);
			adListView.setAdapter(adapter);
    	}
    	catch(Exception ex)
    	{
    		
    	}
    }
    
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so these calls come first.
        // FLAG_FULLSCREEN hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adsactivity);

        backgroundImages = new int[] { R.drawable.ads_bg1, R.drawable.ads_bg2,
                R.drawable.ads_bg3, R.drawable.ads_bg4, R.drawable.ads_bg5,
                R.drawable.ads_bg6, R.drawable.ads_bg7, R.drawable.ads_bg8,
                R.drawable.ads_bg9, R.drawable.ads_bg10,
                R.drawable.ads_bg1, R.drawable.ads_bg2,
                R.drawable.ads_bg3, R.drawable.ads_bg4, R.drawable.ads_bg5,
                R.drawable.ads_bg6, R.drawable.ads_bg7, R.drawable.ads_bg8,
                R.drawable.ads_bg9, R.drawable.ads_bg10,
                R.drawable.ads_bg1, R.drawable.ads_bg2,
                R.drawable.ads_bg3, R.drawable.ads_bg4, R.drawable.ads_bg5,
                R.drawable.ads_bg6, R.drawable.ads_bg7, R.drawable.ads_bg8,
                R.drawable.ads_bg9, R.drawable.ads_bg10,
                R.drawable.ads_bg1, R.drawable.ads_bg2,
                R.drawable.ads_bg3, R.drawable.ads_bg4, R.drawable.ads_bg5,
                R.drawable.ads_bg6, R.drawable.ads_bg7, R.drawable.ads_bg8,
                R.drawable.ads_bg9, R.drawable.ads_bg10,
                R.drawable.ads_bg1, R.drawable.ads_bg2,
                R.drawable.ads_bg3, R.drawable.ads_bg4, R.drawable.ads_bg5,
                R.drawable.ads_bg6, R.drawable.ads_bg7, R.drawable.ads_bg8,
                R.drawable.ads_bg9, R.drawable.ads_bg10,
                R.drawable.ads_bg1, R.drawable.ads_bg2,
                R.drawable.ads_bg3, R.drawable.ads_bg4, R.drawable.ads_bg5,
                R.drawable.ads_bg6, R.drawable.ads_bg7, R.drawable.ads_bg8,
                R.drawable.ads_bg9, R.drawable.ads_bg10};

        setupToolbar();

        // This is assigned before the load task starts, so it is already set when the task
        // receives this activity.
        progressLayout = (LinearLayout) findViewById(R.id.linlaHeaderProgress);

        try {
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {

                // Permitting everything keeps StrictMode from flagging network or disk work on the
                // main thread from here on.
                StrictMode
                        .setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                                .permitAll().build());

                // empty_photo is shown while loading, for an empty URI and on failure. RGB_565
                // uses 2 bytes per pixel against 4 for ARGB_8888, so a 100×100 image needs 20,000
                // bytes instead of 40,000.
                displayOptions =
                        new DisplayImageOptions.Builder()
                                .showImageOnLoading(R.drawable.empty_photo)
                                .showImageForEmptyUri(R.drawable.empty_photo)
                                .showImageOnFail(R.drawable.empty_photo)
                                .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
                                .build();

                new LoadAdsTask(this).execute(new String[0]);
            } else {
                Toast.makeText(
                        getApplicationContext(),
                        "Please Cheack Your Internet Connection !!!",
                        Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e)
        {

        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow just finishes this activity, and every other item goes to
                // the default handling.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
