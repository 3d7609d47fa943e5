package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.LauncherActivity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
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

public class Activity_Share extends AppCompatActivity {
    protected static final String TAG = LauncherActivity.class.getSimpleName();
    String imagePath;
    private LinearLayout deleteLayout;
    AlertDialog.Builder alertBuilder;
    LinearLayout adChoicesContainer;
    NativeAdLayout nativeAdLayout;
    NativeAd nativeAd;
    AdOptionsView adOptionsView;
    private MediaView adMediaView;
    private Toolbar toolbar;
    Context context;
    DrawerLayout drawerLayout;
    private NavigationView navigationView;
    /**
     * Holds the ResolveInfo entries returned for the SEND intent built in onCreate;
     * filterShareApps reduces this list in place.
     */
    private List shareApps;
    /**
     * Scratch lists used only inside filterShareApps, which sets both to null when it finishes.
     */
    private List filteredApps;
    private List excludedPackages;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_share);
        Intent intent = getIntent();
        int screenWidth = ScreenSize.getScreenWidth(this);
        setupViews(bundle);
        try {
            // When offline, the ad container's height is set to 0 so it takes no space. Any
            // exception, such as a missing view, is swallowed so the screen still opens.
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
                loadNativeAd();
            } else {
                findViewById(R.id.native_ad_container123).getLayoutParams().height = 0;
            }
        } catch (Exception unused) {
        }
        ImageView imageView = (ImageView) findViewById(R.id.ivsharephoto);
        // The preview is square and a third of the screen wide: on a 1080-pixel-wide screen both
        // sides are 360, and integer division drops any remainder.
        imageView.getLayoutParams().height = screenWidth / 3;
        imageView.getLayoutParams().width = screenWidth / 3;
        // The launching intent must carry a data URI whose path is a file path; without a data URI
        // this line throws.
        this.imagePath = new File(intent.getData().getPath()).getAbsolutePath();
        imageView.setImageBitmap(BitmapLoader.loadBitmap(this.imagePath, 720, false));
        // Returns null when the file is neither in MediaStore nor on disk; the SEND intent then
        // carries a null stream.
        Uri imageUri = getImageContentUri(getApplicationContext(), new File(this.imagePath));
        PackageManager packageManager = getPackageManager();
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("image/*");
        shareIntent.putExtra("android.intent.extra.STREAM", imageUri);
        // Flags 0 adds no extra match filter, so the list holds every activity that declares it
        // handles image sends.
        this.shareApps = packageManager.queryIntentActivities(shareIntent, 0);
        // Both lists must exist before filterShareApps runs. That method sets them to null, so it
        // can run only once per creation.
        this.excludedPackages = new ArrayList();
        this.filteredApps = new ArrayList();
        filterShareApps();
        ((ImageView) findViewById(R.id.ivsharemore)).setOnClickListener(new ShareImageClickListener(this));
        this.deleteLayout = (LinearLayout) findViewById(R.id.lldelete);
        this.deleteLayout.setOnClickListener(new ShareDeleteClickListener(this));
    }

    // Keeps only the share targets whose package is not in the excluded list.
    private void filterShareApps() {
        // excludedPackages was created empty just before this call, so every target is copied
        // across unchanged.
        for (int i = 0; i < this.shareApps.size(); i++) {
            ResolveInfo resolveInfo = (ResolveInfo) this.shareApps.get(i);
            if (!this.excludedPackages.contains(resolveInfo.activityInfo.packageName)) {
                this.filteredApps.add(resolveInfo);
            }
        }
        // Refills the list that queryIntentActivities returned rather than replacing the
        // reference.
        this.shareApps.clear();
        this.shareApps.addAll(this.filteredApps);
        this.excludedPackages.clear();
        this.filteredApps.clear();
        this.excludedPackages = null;
        this.filteredApps = null;
    }

    private static MediaViewListener createMediaListener() {
        return new ShareMediaViewListener();
    }

    private void loadNativeAd() {
        this.nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_ad_container);
        this.adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
        // Loading is asynchronous. Its outcome goes to ShareAdListener, which holds this activity
        // and can call showNativeAd.
        this.nativeAd = new NativeAd(this, getResources().getString(R.string.Facebook_nativeAd_SharePhoto));
        this.nativeAd.setAdListener(new ShareAdListener(this));
        this.nativeAd.loadAd();
    }

    // Entry points for the listener classes, which cannot reach the private members.
    static void showNativeAd(Activity_Share share, NativeAd ad, View view) {
        share.populateAdViews(ad, view);
    }

    static void openActivity(Activity_Share share, Class activityClass) {
        share.startActivityDelayed(activityClass);
    }

    /**
     * Fills the ad's text fields, then registers the layout, media view and icon with the ad. Only
     * the icon, the media view and the call-to-action button are passed as clickable views.
     */
    void populateAdViews(NativeAd ad, View view) {
        MediaView iconView = (MediaView) view.findViewById(R.id.native_ad_icon);
        TextView titleView = (TextView) view.findViewById(R.id.native_ad_title);
        TextView bodyView = (TextView) view.findViewById(R.id.native_ad_body);
        TextView sponsoredView = (TextView) view.findViewById(R.id.native_ad_sponsored_label);
        TextView socialContextView = (TextView) view.findViewById(R.id.native_ad_social_context);
        Button button = (Button) view.findViewById(R.id.native_ad_call_to_action);
        // Kept in a field so onDestroy can destroy it.
        this.adMediaView = (MediaView) view.findViewById(R.id.native_ad_media);
        this.adMediaView.setListener(createMediaListener());
        socialContextView.setText(ad.getAdSocialContext());
        button.setText(ad.getAdCallToAction());
        // A hidden button still keeps its space in the layout.
        button.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        titleView.setText(ad.getAdvertiserName());
        bodyView.setText(ad.getAdBodyText());
        sponsoredView.setText(R.string.sponsored);
        ArrayList clickableViews = new ArrayList();
        clickableViews.add(iconView);
        clickableViews.add(this.adMediaView);
        clickableViews.add(button);
        ad.registerViewForInteraction(this.nativeAdLayout, this.adMediaView, iconView, clickableViews);
        NativeComponentTag.tagView(iconView, NativeComponentTag.AD_ICON);
        NativeComponentTag.tagView(titleView, NativeComponentTag.AD_TITLE);
        NativeComponentTag.tagView(bodyView, NativeComponentTag.AD_BODY);
        NativeComponentTag.tagView(socialContextView, NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeComponentTag.tagView(button, NativeComponentTag.AD_CALL_TO_ACTION);
    }

    @Override
    @SuppressLint({"PrivateResource", "InflateParams"})
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.topads, menu);
        MenuItem findItem = menu.findItem(R.id.menu_ads_animation);
        // Inflated with a null parent, so the layout's root parameters are not applied. The image
        // becomes the action view of the menu item.
        ImageView imageView = (ImageView) ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.iv_topads, null);
        imageView.setImageResource(R.drawable.ads_top_animation);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        // start has no effect on an animation that is already running, so it is stopped first to
        // make it restart.
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        animationDrawable.start();
        // AnimationDrawable is a Runnable; posting it runs a frame step on the next animation
        // frame.
        imageView.postOnAnimation(animationDrawable);
        findItem.setActionView(imageView);
        imageView.setOnClickListener(new OpenGridClickListener(this));
        return true;
    }

    @Override
    public void onDestroy() {
        // The media view is destroyed before the ad is unregistered and destroyed. Exceptions are
        // dropped so that super.onDestroy still runs.
        try {
            if (this.adMediaView != null) {
                this.adMediaView.destroy();
            }
            if (this.nativeAd != null) {
                this.nativeAd.unregisterView();
                this.nativeAd.destroy();
            }
        } catch (Exception unused) {
        }
        super.onDestroy();
    }

    private void setupNavigationDrawer() {
        // Assumes the drawer has a header at index 0 containing the clickable view.
        this.navigationView.getHeaderView(0).findViewById(R.id.navigation_drawer_header_clickable).setOnClickListener(new NavigateAdsClickListener(this));
        this.navigationView.setNavigationItemSelectedListener(new ShareNavigationListener(this));
    }

    void startActivityDelayed(Class activityClass) {
        // The Handler binds to the calling thread's looper, so this must be called on a thread
        // with a looper, such as the main thread. The runnable runs 250 ms later.
        new Handler().postDelayed(new ShareStartActivityRunnable(this, activityClass), 250);
    }

    private void setupToolbar() {
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The up button shows a menu icon; onOptionsItemSelected opens the drawer when it is
            // tapped.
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

    /**
     * A null bundle means a fresh start. Otherwise the title that onSaveInstanceState stored under
     * "actionBarTitle" is applied again.
     */
    private void restoreTitle(Bundle bundle) {
        if (bundle == null) {
            setDefaultTitle();
        } else {
            setActionBarTitle((String) bundle.getCharSequence("actionBarTitle"));
        }
    }

    private void setDefaultTitle() {
        setActionBarTitle("Share & Delete Photo");
    }

    private void setActionBarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    private String getTitleText() {
        if (getSupportActionBar() != null) {
            return (String) getSupportActionBar().getTitle();
        }
        // Matches the text setDefaultTitle uses, for when there is no action bar.
        return "Share & Delete Photo";
    }

    /**
     * findViews must run first because the next two calls use the fields it fills. restoreTitle
     * needs the action bar that setupToolbar installs.
     */
    private void setupViews(Bundle bundle) {
        findViews();
        setupToolbar();
        setupNavigationDrawer();
        restoreTitle(bundle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled;
        // Only the home button is handled here; it opens the drawer from the start edge.
        if (menuItem.getItemId() != android.R.id.home) {
            handled = super.onOptionsItemSelected(menuItem);
        } else {
            this.drawerLayout.openDrawer(GravityCompat.START);
            handled = true;
        }
        return handled;
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        bundle.putCharSequence("actionBarTitle", getTitleText());
        super.onSaveInstanceState(bundle);
    }

    /**
     * Looks up the MediaStore row whose _data column equals the file's absolute path and returns
     * the collection URI with that row's _id appended. For example, id 42 gives the images
     * collection URI followed by /42. With no row, an existing file is inserted with only its path
     * and the insert's URI is returned; a missing file gives null.
     */
    public static Uri getImageContentUri(Context context, File file) {
        String absolutePath = file.getAbsolutePath();
        Cursor query = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=? ", new String[]{absolutePath}, null);
        if (query != null && query.moveToFirst()) {
            int i = query.getInt(query.getColumnIndex("_id"));
            // The cursor is closed on both the found and not-found paths.
            query.close();
            return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + i);
        }
        if (query != null) {
            query.close();
        }
        if (!file.exists()) {
            return null;
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_data", absolutePath);
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
    }
}
