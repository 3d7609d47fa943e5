// Small working replacement for the crop screen's request builder: collects the source, destination,
// aspect ratio, maximum size and format, starts UCropActivity with request code 69 and reads its result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class j {
    static final String OUTPUT = "ucrop.Output", ERROR = "ucrop.Error", RATIO_X = "ucrop.RatioX",
            RATIO_Y = "ucrop.RatioY", MAX_W = "ucrop.MaxW", MAX_H = "ucrop.MaxH", FORMAT = "ucrop.Format";
    private final Intent intent = new Intent();

    public static j a(Uri source, Uri destination) {
        j request = new j();
        request.intent.setData(source).putExtra(OUTPUT, destination);
        return request;
    }

    public j a(float x, float y) {
        intent.putExtra(RATIO_X, x).putExtra(RATIO_Y, y);
        return this;
    }

    public j a(int width, int height) {
        intent.putExtra(MAX_W, width).putExtra(MAX_H, height);
        return this;
    }

    public j a(k options) {
        intent.putExtra(FORMAT, options.format.name());
        return this;
    }

    public void a(Activity activity) {
        activity.startActivityForResult(intent.setClass(activity, UCropActivity.class), 69);
    }

    public static Uri a(Intent result) {
        return result.getParcelableExtra(OUTPUT);
    }

    public static Throwable b(Intent result) {
        return (Throwable) result.getSerializableExtra(ERROR);
    }
}
