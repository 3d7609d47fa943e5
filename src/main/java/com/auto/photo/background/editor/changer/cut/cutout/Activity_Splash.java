/*
 * Shows a splash screen that picks its layout by network state, loads and binds a Facebook native
 * ad, preloads an interstitial and wires a start button. onCreate calls loadNativeAd only when
 * online, and loadNativeAd sets nativeAdContainer, which bindNativeAd later passes to the SDK, so
 * binding depends on that earlier load. The ad objects and media view are kept in fields so
 * onDestroy can release them. Listener classes for the native ad, interstitial, media view and
 * start button are built here with this activity passed in where needed.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.LauncherActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase.NativeComponentTag;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class Activity_Splash extends Activity {

    // Logger tag
    protected static final String TAG = LauncherActivity.class.getSimpleName();

    // UI references.
    private Button startButton;
    AdOptionsView adOptionsView;
    NativeAd nativeAd;
    InterstitialAd interstitialAd;

    LinearLayout adChoicesContainer;
    NativeAdLayout nativeAdContainer;
    private MediaView adMediaView;


    /**
     * Looks up the ad's child views inside adView and fills them from the ad's metadata. It uses
     * the nativeAdContainer field, which is set only by loadNativeAd, and it stores the media view
     * in adMediaView so onDestroy can destroy it.
     */
    final void bindNativeAd(NativeAd nativeAd, View adView ) {
        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = (MediaView) adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

        // Media view that shows the ad's main content.
        adMediaView = (MediaView) adView.findViewById(R.id.native_ad_media);
        adMediaView.setListener(createMediaListener());

        // Set the Text.
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText(R.string.sponsored);

        // Register the icon, media view and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdIcon);
        clickableViews.add(adMediaView);
        clickableViews.add(nativeAdCallToAction);
        // Title, body and social-context views are left out of the clickable list, so only the
        // icon, media and button trigger the ad.
        nativeAd.registerViewForInteraction(nativeAdContainer, adMediaView, nativeAdIcon, clickableViews);


        // Each view is labelled with the ad component it displays.
        NativeComponentTag.tagView(nativeAdIcon, NativeComponentTag.AD_ICON);
        NativeComponentTag.tagView(nativeAdTitle, NativeComponentTag.AD_TITLE);
        NativeComponentTag.tagView(nativeAdBody, NativeComponentTag.AD_BODY);
        NativeComponentTag.tagView(nativeAdSocialContext, NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeComponentTag.tagView(nativeAdCallToAction, NativeComponentTag.AD_CALL_TO_ACTION);
    }

    /**
     * Returns a fresh listener on each call.
     */
    private static MediaViewListener createMediaListener() {
        return new SplashMediaViewListener();
    }

    /**
     * The container lookups must happen before binding, because bindNativeAd reads
     * nativeAdContainer.
     */
    private void loadNativeAd(){
        nativeAdContainer = findViewById(R.id.native_ad_container);
        adChoicesContainer=findViewById(R.id.ad_choices_container);
        nativeAd = new NativeAd(this,getResources().getString(R.string.Facebook_nativeAd_StartApp));
        nativeAd.setAdListener(new SplashAdListener(this));
        nativeAd.loadAd();
    }


    public void loadInterstitialAd() {
        try {
            // Any earlier instance goes through destroy() and is dropped before a new one is made, so
            // repeated calls hold one reference.
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
            interstitialAd = new InterstitialAd(this, getResources().getString(R.string.Facebook_Interstitial_Save));
            interstitialAd.setAdListener(new SplashInterstitialListener(this));
            // The VIDEO cache flag asks the SDK to preload video content along with the ad.
            interstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
        } catch (Exception ignored) {

        }
    }


    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // When offline the no-internet layout is shown and no native ad is requested, but the
            // interstitial below is still attempted.
            if(BaseApplication.isNetworkAvailable(getApplicationContext())) {
                setContentView(R.layout.activity_splash);
                loadNativeAd();
            }else {
                setContentView(R.layout.activity_splash_no_internet);
            }
        } catch (Exception e) {

        }
        try{
            loadInterstitialAd();
        } catch (Exception e) {

        }
        // Runs after either layout, so both layouts need a btnStart view. Otherwise findViewById
        // returns null and setting the listener throws outside the try blocks.
        startButton = (Button) findViewById(R.id.btnStart);
        startButton.setOnClickListener(new SplashContinueClickListener(this));
    }

    @Override
    public void onDestroy() {
        try {
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
        }catch (Exception e) {
        }
        // A separate try block, so a failure while destroying the interstitial still lets the
        // native ad and media view be released.
        try {
            if (adMediaView != null) {
                adMediaView.destroy();
            }

            if (nativeAd != null) {
                // The ad's views are unregistered before the ad itself is destroyed.
                nativeAd.unregisterView();
                nativeAd.destroy();
            }
        }catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the first one right after onCreate.
        DependencyValidator.validateDependencies(this);

        super.onResume();
    }
}
