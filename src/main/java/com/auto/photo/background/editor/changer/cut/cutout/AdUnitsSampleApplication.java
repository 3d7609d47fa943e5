/*
 * Sets up process-wide services at startup. The Audience Network SDK is initialized with this
 * application as its listener and debug settings are applied. The shared Universal Image Loader is
 * configured once, but only when running outside the ads process.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.samples.ads.debugsettings.DebugSettings;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class AdUnitsSampleApplication extends Application implements AudienceNetworkAds.InitListener {
    public AdUnitsSampleApplication() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.buildInitSettings(this).withInitListener(this).initialize();
        DebugSettings.initialize(this);
        // Audience Network can run in a separate process, so this check limits the image loader's
        // cache and threads to the app's own process.
        if(!AudienceNetworkAds.isInAdsProcess(this)) {
            initImageLoader(this.getApplicationContext());
        }

    }

    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(52428800).tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs().build();
        ImageLoader.getInstance().init(config);
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult error) {
        // This is called on both success and failure, and the result message is only logged.
        Log.d("FBAudienceNetwork", error.getMessage());
    }

}
