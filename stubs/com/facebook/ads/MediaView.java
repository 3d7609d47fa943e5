/*
 * setListener() drops its listener and destroy() does nothing here.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the ads SDK's MediaView: a plain empty view (ads never fill, so nothing plays in it). */
public class MediaView extends View {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MediaViewListener listener) {
    }

    public void destroy() {
    }
}
