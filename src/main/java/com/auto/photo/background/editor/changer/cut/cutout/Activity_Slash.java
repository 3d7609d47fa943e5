/*
 * Lets the user pick a photo in portrait or landscape mode, crops it with uCrop to a 4:5 ratio and
 * opens ErasePhotoActivity with the cropped image. The same screen shows a native ad and a grid
 * built from AdsStoreExtra.appNames. onCreate sets up the toolbar and drawer, stores the display
 * size in BaseApplication, starts the ad and an AdsLoadTask only when online, and asks for storage
 * permissions. Picker results pass through onActivityResult to EasyImage with a
 * SlashImagePickerListener. The static entry points let listener classes reach populateAdViews,
 * startActivityDelayed and startCropping, and a crop's result comes back through onActivityResult.
 * Back leads to ExitAdsActivity when online and to a confirmation dialog otherwise.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.LauncherActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase.NativeComponentTag;
import com.facebook.ads.NativeAdLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.yalantis.ucrop.UCrop;
import pl.aprilapps.easyphotopicker.EasyImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Activity_Slash extends AppCompatActivity {
    protected static final String TAG = LauncherActivity.class.getSimpleName();
    private AdsGridAdapter categoryAdapter;
    LinearLayout progressLayout;
    public int[] adBackgrounds;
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
     * Built in onCreate only when the network is available, so it stays null offline.
     */
    DisplayImageOptions displayOptions;
    private ScrollableGridView categoryGrid;

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_slash);
        setupViews(bundle);
        try {
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
                loadNativeAd();
            } else {
                findViewById(R.id.native_ad_container123).getLayoutParams().height = 0;
            }
        } catch (Exception unused) {
        }
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        // Shared through BaseApplication statics. Display.getSize reports the size the app can
        // use, which can be smaller than the physical screen.
        BaseApplication.screenWidth = point.x;
        BaseApplication.screenHeight = point.y;
        // Ten drawables repeated in order, so entry i is ads_bg((i mod 10) + 1). For example,
        // index 13 gives 13 mod 10 = 3, plus 1, which is ads_bg4.
        this.adBackgrounds = new int[]{R.drawable.ads_bg1, R.drawable.ads_bg2, R.drawable.ads_bg3, R.drawable.ads_bg4, R.drawable.ads_bg5, R.drawable.ads_bg6, R.drawable.ads_bg7, R.drawable.ads_bg8, R.drawable.ads_bg9, R.drawable.ads_bg10, R.drawable.ads_bg1, R.drawable.ads_bg2, R.drawable.ads_bg3, R.drawable.ads_bg4, R.drawable.ads_bg5, R.drawable.ads_bg6, R.drawable.ads_bg7, R.drawable.ads_bg8, R.drawable.ads_bg9, R.drawable.ads_bg10, R.drawable.ads_bg1, R.drawable.ads_bg2, R.drawable.ads_bg3, R.drawable.ads_bg4, R.drawable.ads_bg5, R.drawable.ads_bg6, R.drawable.ads_bg7, R.drawable.ads_bg8, R.drawable.ads_bg9, R.drawable.ads_bg10, R.drawable.ads_bg1, R.drawable.ads_bg2, R.drawable.ads_bg3, R.drawable.ads_bg4, R.drawable.ads_bg5, R.drawable.ads_bg6, R.drawable.ads_bg7, R.drawable.ads_bg8, R.drawable.ads_bg9, R.drawable.ads_bg10, R.drawable.ads_bg1, R.drawable.ads_bg2, R.drawable.ads_bg3, R.drawable.ads_bg4, R.drawable.ads_bg5, R.drawable.ads_bg6, R.drawable.ads_bg7, R.drawable.ads_bg8, R.drawable.ads_bg9, R.drawable.ads_bg10, R.drawable.ads_bg1, R.drawable.ads_bg2, R.drawable.ads_bg3, R.drawable.ads_bg4, R.drawable.ads_bg5, R.drawable.ads_bg6, R.drawable.ads_bg7, R.drawable.ads_bg8, R.drawable.ads_bg9, R.drawable.ads_bg10};
        this.progressLayout = (LinearLayout) findViewById(R.id.linlaHeaderProgress);
        try {
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
                // permitAll lifts StrictMode checks for this thread, so network or disk work on
                // the main thread is not flagged.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                // Universal Image Loader options: empty_photo is shown while loading, for empty
                // URIs and on failure. Images are cached in memory and on disk and decoded as
                // RGB_565, at two bytes per pixel.
                this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.empty_photo).showImageForEmptyUri(R.drawable.empty_photo).showImageOnFail(R.drawable.empty_photo).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
                // Executed with an empty argument array; the task is given this activity.
                new AdsLoadTask(this).execute(new String[0]);
            } else {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(getApplicationContext(), "Please Cheack Your Internet Connection !!!", 0).show();
            }
        } catch (Exception unused2) {
        }
        // Requested on every creation with request code 1; the user's answer arrives in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1);
    }

    @Override
    @SuppressLint({"PrivateResource", "InflateParams"})
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.topads, menu);
        MenuItem findItem = menu.findItem(R.id.menu_ads_animation);
        ImageView imageView = (ImageView) ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.iv_topads, null);
        imageView.setImageResource(R.drawable.ads_top_animation);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        animationDrawable.start();
        imageView.postOnAnimation(animationDrawable);
        findItem.setActionView(imageView);
        imageView.setOnClickListener(new SlashAdsClickListener(this));
        return true;
    }

    /**
     * Any failure leaves the grid without an adapter rather than crashing. It uses
     * AdsStoreExtra.appNames as filled at call time.
     */
    final void loadCategories() {
        try {
            this.categoryGrid = (ScrollableGridView) findViewById(R.id.gridview_Category);
            this.categoryAdapter = new AdsGridAdapter(this, AdsStoreExtra.appNames);
            this.categoryGrid.setAdapter(this.categoryAdapter);
        } catch (Exception unused) {
        }
    }

    private void loadNativeAd() {
        this.nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_ad_container);
        this.adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
        // Uses a different placement string resource than the share screen's ad.
        this.nativeAd = new NativeAd(this, getResources().getString(R.string.Facebook_nativeAd_MainScreen));
        this.nativeAd.setAdListener(new SlashAdListener(this));
        this.nativeAd.loadAd();
    }

    // Entry points for the listener classes, which cannot reach the private members.
    static void showNativeAd(Activity_Slash slash, NativeAd ad, View view) {
        slash.populateAdViews(ad, view);
    }

    static void openActivity(Activity_Slash slash, Class activityClass) {
        slash.startActivityDelayed(activityClass);
    }

    static void cropImages(Activity_Slash slash, List images) {
        slash.startCropping(images);
    }

    /**
     * Binds the same views as the share screen: text fields are filled first, then the icon, media
     * view and button are registered as the only clickable views.
     */
    void populateAdViews(NativeAd ad, View view) {
        MediaView iconView = (MediaView) view.findViewById(R.id.native_ad_icon);
        TextView titleView = (TextView) view.findViewById(R.id.native_ad_title);
        TextView bodyView = (TextView) view.findViewById(R.id.native_ad_body);
        TextView sponsoredView = (TextView) view.findViewById(R.id.native_ad_sponsored_label);
        TextView socialContextView = (TextView) view.findViewById(R.id.native_ad_social_context);
        Button button = (Button) view.findViewById(R.id.native_ad_call_to_action);
        this.adMediaView = (MediaView) view.findViewById(R.id.native_ad_media);
        this.adMediaView.setListener(createMediaListener());
        socialContextView.setText(ad.getAdSocialContext());
        button.setText(ad.getAdCallToAction());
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

    private static MediaViewListener createMediaListener() {
        return new SlashMediaViewListener();
    }

    @SuppressLint("NewApi")
    public boolean hasStoragePermission() {
        // Below API 23, permissions are granted at install, so the result is true; 0 is
        // PackageManager.PERMISSION_GRANTED. Otherwise it asks again and returns false, so the
        // tapped action is dropped and the user must tap again after granting.
        if (Build.VERSION.SDK_INT < 23 || checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        return false;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE in both requests this
        // class makes. An empty result array, as when the request is interrupted, shows nothing.
        if (grantResults.length > 0 && grantResults[0] != 0) {
            showPermissionDialog();
        }
    }

    public void myClickHandler(View view) {
        int id = view.getId();
        // Portrait and landscape differ only in the BaseApplication.landscapeMode value set before
        // the picker opens. The flag is set even when permission is missing.
        if (id == R.id.lin_PortraitPhoto) {
            BaseApplication.landscapeMode = false;
            try {
                if (hasStoragePermission()) {
                    // Falls back to the documents picker when no gallery app can handle the
                    // request; 0 is the type value passed to EasyImage.
                    if (EasyImage.canDeviceHandleGallery(this)) {
                        EasyImage.openGallery(this, 0);
                    } else {
                        EasyImage.openDocuments(this, 0);
                    }
                }
            } catch (Exception unused) {
            }
        }
        if (id == R.id.lin_LandscapePhoto) {
            BaseApplication.landscapeMode = true;
            try {
                if (hasStoragePermission()) {
                    if (EasyImage.canDeviceHandleGallery(this)) {
                        EasyImage.openGallery(this, 0);
                    } else {
                        EasyImage.openDocuments(this, 0);
                    }
                }
            } catch (Exception unused2) {
            }
        }
        try {
            // The three ids are distinct, so each click acts on at most one branch.
            if (id == R.id.lin_MyCreation && hasStoragePermission()) {
                startActivity(new Intent(getApplicationContext(), Activity_Creation.class));
            }
        } catch (Exception unused3) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK. 69 is the request code uCrop uses for its crop screen. Every
        // other OK result is passed to EasyImage.handleActivityResult together with a SlashImagePickerListener.
        if (resultCode == -1) {
            if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(intent);
            } else {
                EasyImage.handleActivityResult(requestCode, resultCode, intent, this, new SlashImagePickerListener(this));
            }
        }
        // uCrop's error code differs from the OK code, so this check runs independently of the
        // block above.
        if (resultCode == UCrop.RESULT_ERROR) {
            logCropError(intent);
        }
    }

    void startCropping(List list) {
        // Only the first file of the list is cropped, so the list must not be empty. The output
        // always goes to the same name in the cache directory, so each crop overwrites the one
        // before.
        applyJpegFormat(configureCropOptions(UCrop.of(Uri.fromFile((File) list.get(0)), Uri.fromFile(new File(getCacheDir(), BaseApplication.cropImageFileName)))))
                .start(this);
    }

    private UCrop applyJpegFormat(UCrop crop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        return crop.withOptions(options);
    }

    private UCrop configureCropOptions(UCrop crop) {
        // Each side of the result is capped at 1440, so a 4:5 crop larger than that comes out at
        // most 1152x1440.
        return crop.withAspectRatio(4.0f, 5.0f).withMaxResultSize(1440, 1440);
    }

    private void logCropError(Intent intent) {
        Log.i("Photos to Collage", UCrop.getError(intent).getMessage());
    }

    private void handleCropResult(Intent intent) {
        Uri resultUri = UCrop.getOutput(intent);
        // A null output URI opens nothing.
        if (resultUri != null) {
            Intent eraseIntent = new Intent(this, ErasePhotoActivity.class);
            eraseIntent.setData(resultUri);
            startActivity(eraseIntent);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
                Intent intent = new Intent(this, ExitAdsActivity.class);
                // 32768 is FLAG_ACTIVITY_CLEAR_TASK and 67108864 is FLAG_ACTIVITY_CLEAR_TOP. The
                // exit screen starts in a cleared task and this activity finishes.
                intent.setFlags(32768);
                intent.addFlags(67108864);
                startActivity(intent);
                finish();
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure want to Exit ?");
            builder.setCancelable(true);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    // finishAffinity closes this activity and the activities below it in the task
                    // that share its affinity.
                    Activity_Slash.this.finishAffinity();
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            });
            builder.create().show();
        } catch (Exception unused) {
        }
    }

    @Override
    public void onDestroy() {
        // Clears EasyImage's stored configuration before the ad views are released.
        EasyImage.clearConfiguration(this);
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

    private void restoreTitle(Bundle bundle) {
        if (bundle == null) {
            setDefaultTitle();
        } else {
            setActionBarTitle((String) bundle.getCharSequence("actionBarTitle"));
        }
    }

    private void setupNavigationDrawer() {
        // Header clicks use the same listener class as the animated menu icon.
        this.navigationView.getHeaderView(0).findViewById(R.id.navigation_drawer_header_clickable).setOnClickListener(new SlashAdsClickListener(this));
        this.navigationView.setNavigationItemSelectedListener(new SlashNavigationListener(this));
    }

    void startActivityDelayed(final Class activityClass) {
        // Runs 250 ms later through a Handler bound to the calling thread's looper, and starts the
        // activity from the application context.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Activity_Slash.this.startActivity(new Intent(Activity_Slash.this.getApplicationContext(), activityClass));
            }
        }, 250);
    }

    private void setupToolbar() {
        setSupportActionBar(this.toolbar);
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

    private void setupViews(Bundle bundle) {
        findViews();
        setupToolbar();
        setupNavigationDrawer();
        restoreTitle(bundle);
    }

    private void showPermissionDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // 1 is Window.FEATURE_NO_TITLE. The ColorDrawable(0) background is fully transparent, so
        // only the layout's own drawing shows.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_permission);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Outside touches are ignored; the two buttons dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false);
        Button laterButton = (Button) dialog.findViewById(R.id.warning_later);
        Button settingsButton = (Button) dialog.findViewById(R.id.warning_dos);
        laterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                // Later finishes only this activity.
                Activity_Slash.this.finish();
            }
        });
        settingsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                // Opens the system details page for this app, addressed as "package:" followed by
                // this package name.
                Activity_Slash.this.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:".concat(Activity_Slash.this.getPackageName()))));
            }
        });
        dialog.show();
    }

    private void setActionBarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    private void setActionBarTitleRes(int titleRes) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(titleRes);
        }
    }

    private void setDefaultTitle() {
        // Uses the app_name resource, which is also the getTitleText fallback.
        setActionBarTitleRes(R.string.app_name);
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
        // Stored under the key that restoreTitle reads back when the activity is re-created.
        bundle.putCharSequence("actionBarTitle", getTitleText());
        super.onSaveInstanceState(bundle);
    }

    private String getTitleText() {
        if (getSupportActionBar() != null) {
            return (String) getSupportActionBar().getTitle();
        }
        return getString(R.string.app_name);
    }
}
