/*
 * Runs the same connect, scan, disconnect cycle for the copy-paste landscape screen: the
 * constructor records the absolute path and connects, onMediaScannerConnected scans it, and
 * onScanCompleted releases the connection.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private String filePath;
    private String mimeType;
    private MediaScannerConnection scanner;
    final CopyPasteLandScapeActivity activity;

    public MediaScanner(CopyPasteLandScapeActivity copyPasteLandScapeActivity, Context context, File file, String str) {
        this.activity = copyPasteLandScapeActivity;
        this.filePath = file.getAbsolutePath();
        this.scanner = new MediaScannerConnection(context, this);
        this.scanner.connect();
    }

    public void onMediaScannerConnected() {
        this.scanner.scanFile(this.filePath, this.mimeType);
    }

    /**
     * Disconnecting here ends the connection opened in the constructor once the single scan
     * finishes.
     */
    public void onScanCompleted(String str, Uri uri) {
        this.scanner.disconnect();
    }
}
