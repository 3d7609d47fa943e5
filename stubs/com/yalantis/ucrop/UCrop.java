// Small working replacement for the crop screen's request builder: collects the source, destination,
// aspect ratio, maximum size and format, starts UCropActivity with REQUEST_CROP and reads its result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    /**
     * These extra names are not the library's, so only this stub's UCropActivity reads these
     * requests.
     */
    static final String OUTPUT = "ucrop.Output", ERROR = "ucrop.Error", RATIO_X = "ucrop.RatioX",
            RATIO_Y = "ucrop.RatioY", MAX_W = "ucrop.MaxW", MAX_H = "ucrop.MaxH", FORMAT = "ucrop.Format";
    private final Intent intent = new Intent();

    public static UCrop of(Uri source, Uri destination) {
        UCrop request = new UCrop();
        request.intent.setData(source).putExtra(OUTPUT, destination);
        return request;
    }

    public UCrop withAspectRatio(float x, float y) {
        intent.putExtra(RATIO_X, x).putExtra(RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        intent.putExtra(MAX_W, width).putExtra(MAX_H, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        // Only the format is copied, while the library copies the whole options bundle into the
        // intent.
        intent.putExtra(FORMAT, options.format.name());
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(intent.setClass(activity, UCropActivity.class), REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(OUTPUT);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(ERROR);
    }

    /** The crop screen's options (only the output format is used). */
    public static class Options {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        public void setCompressionFormat(Bitmap.CompressFormat compressFormat) {
            format = compressFormat;
        }
    }
}
