/*
 * Caches the display size in static fields on first request, with zero meaning not yet loaded;
 * only the width is handed out.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenSize {
    private static int screenHeight;
    private static int screenWidth;

    static {
        screenWidth = 0;
        screenHeight = 0;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            // A null context gives -1 rather than a width.
            return -1;
        }
        if (screenWidth == 0) {
            loadScreenSize(context);
        }
        return screenWidth;
    }

    private static void loadScreenSize(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }
}
