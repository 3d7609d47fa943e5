// Small working replacement for the crop screen activity (no layout): crops the source centred to the
// requested aspect ratio, scales it down to fit the maximum size, writes it to the destination file and
// returns RESULT_OK with the output Uri, or UCrop.RESULT_ERROR with the error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri output = in.getParcelableExtra(UCrop.OUTPUT);
        try {
            Bitmap source;
            try (InputStream is = getContentResolver().openInputStream(in.getData())) {
                source = BitmapFactory.decodeStream(is);
            }
            if (source == null) throw new IOException("Cannot decode " + in.getData());
            int w = source.getWidth(), h = source.getHeight(), cw = w, ch = h;
            float rx = in.getFloatExtra(UCrop.RATIO_X, 0), ry = in.getFloatExtra(UCrop.RATIO_Y, 0);
            if (rx > 0 && ry > 0) {
                // With no user input the crop is fixed: for a 400x300 image at 1:1, 400 > 300, so
                // cw = 300 and the centred 300x300 area starts at x 50.
                if (w * ry > h * rx) cw = Math.max(1, Math.round(h * rx / ry));
                else ch = Math.max(1, Math.round(w * ry / rx));
            }
            int maxW = in.getIntExtra(UCrop.MAX_W, 0), maxH = in.getIntExtra(UCrop.MAX_H, 0);
            float scale = maxW > 0 && maxH > 0 ? Math.min(1f, Math.min((float) maxW / cw, (float) maxH / ch)) : 1f;
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            Bitmap cropped = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, cw, ch, matrix, true);
            String format = in.getStringExtra(UCrop.FORMAT);
            try (OutputStream os = new FileOutputStream(output.getPath())) { // the destination is a file Uri
                cropped.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format), 90, os);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.OUTPUT, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.ERROR, e));
        }
        finish();
    }
}
