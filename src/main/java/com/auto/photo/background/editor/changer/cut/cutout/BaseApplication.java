/*
 * Application subclass that holds static state shared across screens: a crop file name, a store
 * search link, two bitmaps handed between activities, the encrypted base URL and default screen
 * sizes. isNetworkAvailable is a static connectivity check that any screen can call.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class BaseApplication extends Application
{
    public static String cropImageFileName = "CropImage.jpg";
    public static String publisherUrl = ("market://search?q=pub:" + "Example+Publisher");
    public static Bitmap primaryBitmap;
    public static Bitmap secondaryBitmap;
    /**
     * Base64 DES ciphertext; ExitAdsLoadTask decrypts it with JsonFetcher.decryptDes and appends
     * "exit.html" to get the ad list address.
     */
    public static String encryptedBaseUrl = "tYm6SnODz5juP9GYKQJEYUti9mx1GnM/9NUStcEe5Sh/mBfgFdP62BWRS/XNS0EsBIYcLCx4w/0=";
    public static boolean landscapeMode = false;
    public static int screenWidth = 1080;
    public static int screenHeight = 1920;

    public static boolean isNetworkAvailable(Context context)
    {
        // Returns true only when an active network exists and is connected or connecting; it
        // returns false when there is no active network.
        NetworkInfo networkinfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
        if(networkinfo != null && networkinfo.isConnectedOrConnecting())
            return true;
        else
            return false;
    }

    public BaseApplication()
    {
    }
}
