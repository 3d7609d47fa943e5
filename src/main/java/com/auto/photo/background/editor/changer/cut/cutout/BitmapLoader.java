/*
 * Reads the size in a bounds-only pass, decodes with a power-of-two sample size to save memory,
 * then rescales so the longer side fits maxSide; null means the file could not be decoded.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes an image file with its alpha kept, reduced so that its longer side is at most maxSide.
 * With exact, the result is scaled so that its longer side is exactly maxSide.
 */
public class BitmapLoader {
    public static Bitmap loadBitmap(String path, int maxSide, boolean exact) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles inSampleSize while the sampled long side would still be at least maxSide. For a
        // 4000-pixel side and maxSide 1000, 2000 and 1000 pass and 500 does not, so the sample
        // size is 4 and the decode is about 1000 pixels.
        while (longSide / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // A decode longer than maxSide gives a scale below 1 and is shrunk; with exact set a
        // smaller image is enlarged too, for example 800 to 1000 with scale 1.25.
        float scale = (float) maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1f || exact) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        return bitmap;
    }
}
