/*
 * Lists the images in the app's save folder on external storage as a grid. The grid sits in a
 * screen with a navigation drawer, a toolbar title kept across recreation, an animated ad button
 * in the menu and a Facebook native ad. onCreate binds the views and drawer and restores the
 * title. It then requests the native ad only when a network is reported, otherwise collapsing the
 * ad area to zero height, and fills the grid. onResume refills the grid so newly saved images
 * appear. The NativeAd and its MediaView are held in fields so onDestroy can release them.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.app.LauncherActivity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase.NativeComponentTag;
import com.facebook.ads.NativeAdLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Activity_Creation extends AppCompatActivity {
    protected static final String TAG = LauncherActivity.class.getSimpleName();
    LinearLayout adChoicesContainer;
    Context context;
    AdOptionsView adOptionsView;
    DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private NavigationView navigationView;
    private GridView gridView;
    private CreationImageGridAdapter creationAdapter;
    NativeAdLayout nativeAdContainer;
    NativeAd nativeAd;
    private MediaView mediaView;

    /**
     * savedInstanceState is null only on a fresh start; after recreation the title written by
     * onSaveInstanceState under "actionBarTitle" replaces the default.
     */
    private void restoreActionBarTitle(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            setDefaultTitle();
        } else {
            setActionBarTitle((String) savedInstanceState.getCharSequence("actionBarTitle"));
        }
    }


    /**
     * Fills the ad layout with the ad's social context, advertiser name and body text. It hides
     * the call-to-action button when the ad has none, keeping its space because INVISIBLE is used
     * rather than GONE. Only the icon, media view and button are registered as clickable, and the
     * tags tell the SDK which view shows which ad component.
     */
    void bindNativeAdViews(NativeAd nativeAd, View adView) {


        MediaView nativeAdIcon = (MediaView) adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);
        // Stored in the field rather than a local so onDestroy can destroy it later.
        mediaView = (MediaView) adView.findViewById(R.id.native_ad_media);
        mediaView.setListener(createAdListener());

        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText(R.string.sponsored);
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdIcon);
        clickableViews.add(mediaView);
        clickableViews.add(nativeAdCallToAction);

        // Registration uses nativeAdContainer, which is assigned in loadNativeAd, so this only
        // works after that method has run.
        nativeAd.registerViewForInteraction(nativeAdContainer, mediaView, nativeAdIcon, clickableViews);

        NativeComponentTag.tagView(nativeAdIcon, NativeComponentTag.AD_ICON);
        NativeComponentTag.tagView(nativeAdTitle, NativeComponentTag.AD_TITLE);
        NativeComponentTag.tagView(nativeAdBody, NativeComponentTag.AD_BODY);
        NativeComponentTag.tagView(nativeAdSocialContext, NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeComponentTag.tagView(nativeAdCallToAction, NativeComponentTag.AD_CALL_TO_ACTION);
    }

    void launchDelayed(Class<?> cls) {
        // Posts a CreationStartActivityRunnable for cls on a Handler tied to the calling thread's
        // looper, to run after 250 ms.
        new Handler().postDelayed(new CreationStartActivityRunnable(this, cls), 250);
    }


    private void setActionBarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Order matters: findViews assigns toolbar and navigationView, which the next two calls
     * dereference, and the title can only be set once the support action bar exists.
     */
    private void setupViews(Bundle savedInstanceState) {
        findViews();
        setupToolbar();
        setupNavigationDrawer();
        restoreActionBarTitle(savedInstanceState);
    }

    private static MediaViewListener createAdListener() {
        return new MediaViewEventLogger();
    }


    private void loadNativeAd() {
        nativeAdContainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
        adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);

        // The placement id comes from a string resource; loading is asynchronous and results go to
        // CreationAdListener, so no views are bound here.
        nativeAd = new NativeAd(this, getResources().getString(R.string.Facebook_nativeAd_MyCreation));
        nativeAd.setAdListener(new CreationAdListener(this));
        nativeAd.loadAd();

    }

    private void setupNavigationDrawer() {
        // Header index 0 is the drawer's first header view; its clickable area gets the drawer ad
        // listener.
        navigationView.getHeaderView(0).findViewById(R.id.navigation_drawer_header_clickable).setOnClickListener(new DrawerAdsClickListener(this));
        navigationView.setNavigationItemSelectedListener(new CreationNavigationListener(this));
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void findViews() {
        this.context = this;
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.main_activity_DrawerLayout);
        this.navigationView = (NavigationView) findViewById(R.id.activity_main_navigation_view);
    }

    private void setDefaultTitle() {
        setActionBarTitle("My Creation");
    }

    /**
     * Falls back to "My Creation" when no action bar exists, so the saved state still carries the
     * default title.
     */
    private String getActionBarTitle() {
        return getSupportActionBar() != null ? (String) getSupportActionBar().getTitle() : "My Creation";
    }

    /**
     * Each call builds a fresh adapter, so the back-to-back calls from onCreate and onResume
     * replace the list rather than append duplicates. The folder is the save_path resource under
     * the external storage root. If it is missing or unreadable, listFiles returns null and the
     * loop throws; the catch below then leaves the grid empty. Every entry, including subfolders,
     * is added in whatever order listFiles returns.
     */
    public void loadCreations() {
        this.creationAdapter = new CreationImageGridAdapter(this, this);
        this.gridView.setAdapter(this.creationAdapter);
        try {
            for (File f : new File(Environment.getExternalStorageDirectory().toString(), new StringBuilder(String.valueOf(getResources().getString(R.string.save_path))).append("/").toString()).listFiles()) {
                this.creationAdapter.addImagePath(f.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(1);
        getWindow().addFlags(1024);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);
        setupViews(savedInstanceState);
        try {
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
                loadNativeAd();
            } else {
                // Without a network no ad is requested, and the outer ad container is given zero
                // height so it takes no space.
                findViewById(R.id.native_ad_container123).getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        // gridView must be assigned before loadCreations, which sets its adapter.
        this.gridView = (GridView) findViewById(R.id.gvCreation);

        loadCreations();
    }

    @SuppressLint({"PrivateResource", "InflateParams"})
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.topads, menu);
        MenuItem item = menu.findItem(R.id.menu_ads_animation);
        // The menu's ad icon is a frame animation inflated into a standalone ImageView and used as
        // the item's action view. Stopping a running animation before start makes it restart from
        // the first frame.
        ImageView view = (ImageView) ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.iv_topads, null);
        view.setImageResource(R.drawable.ads_top_animation);
        AnimationDrawable animationDrawable = (AnimationDrawable) view.getDrawable();
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        animationDrawable.start();
        view.postOnAnimation(animationDrawable);

        item.setActionView(view);

        view.setOnClickListener(new CreationClickListener(this));
        return true;
    }

    public void onDestroy() {
        try {
            // Both fields are still null when no network was reported at creation. Errors while
            // releasing the ad are ignored so super.onDestroy always runs.
            if (mediaView != null) {
                mediaView.destroy();
            }
            if (nativeAd != null) {
                nativeAd.unregisterView();
                nativeAd.destroy();
            }
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Here android.R.id.home is the menu icon set in setupToolbar, so it opens the drawer
            // from the start edge instead of navigating up.
            case 16908332:
                this.drawerLayout.openDrawer(GravityCompat.START);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    protected void onResume() {
        super.onResume();
        loadCreations();
    }

    protected void onSaveInstanceState(Bundle outState) {
        // Pairs with restoreActionBarTitle, which reads this key back when the activity is
        // recreated.
        outState.putCharSequence("actionBarTitle", getActionBarTitle());
        super.onSaveInstanceState(outState);
    }

}
