/*
 * Has the media scanner index one file. The constructor records the file's absolute path and
 * connects, the connected callback starts the scan, and the completion callback disconnects.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

// Media Scanner
final class MediaScannerHelper implements MediaScannerConnection.MediaScannerConnectionClient {
    final Activity_Editor editor;
    private String filePath;
    private String mimeType;
    private MediaScannerConnection connection;

    public MediaScannerHelper(Activity_Editor editor, Context context, File file, String type) {
        this.editor = editor;
        this.filePath = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // The scan starts only here because scanFile needs an established connection; it passes
        // the mimeType field as the type.
        this.connection.scanFile(this.filePath, this.mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        this.connection.disconnect();
    }
}
