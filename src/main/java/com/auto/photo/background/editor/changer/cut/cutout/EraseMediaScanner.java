/*
 * Adds a file to the media index: the constructor stores the file's absolute path and connects to
 * the media scanner, the connection callback scans that path, and the completion callback
 * disconnects.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class EraseMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private String filePath;
    private String mimeType;
    private MediaScannerConnection scanner;
    final ErasePhotoActivity activity;

    public EraseMediaScanner(ErasePhotoActivity erasePhotoActivity, Context context, File file, String str) {
        this.activity = erasePhotoActivity;
        this.filePath = file.getAbsolutePath();
        this.scanner = new MediaScannerConnection(context, this);
        // Scanning can only start after connect reports back through onMediaScannerConnected.
        this.scanner.connect();
    }

    public void onMediaScannerConnected() {
        this.scanner.scanFile(this.filePath, this.mimeType);
    }

    public void onScanCompleted(String str, Uri uri) {
        this.scanner.disconnect();
    }
}
