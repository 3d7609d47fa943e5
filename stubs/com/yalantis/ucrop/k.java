// Small working replacement for the crop screen's options (only the output format is used).
package com.yalantis.ucrop;

import android.graphics.Bitmap;

public class k {
    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    public void a(Bitmap.CompressFormat compressFormat) {
        format = compressFormat;
    }
}
