/*
 * Opens the system share chooser for the image at imagePath, passing its content URI as the shared
 * stream. Any exception is swallowed, so a failed lookup leaves the click with no effect.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class ShareImageClickListener implements View.OnClickListener {
    final Activity_Share activity;

    ShareImageClickListener(Activity_Share activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The URI comes from getImageContentUri, built from imagePath.
            Uri imageUri = Activity_Share.getImageContentUri(activity.getApplicationContext(), new File(activity.imagePath));
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            Intent chooser = Intent.createChooser(share, "Share");
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(chooser);
        } catch (Exception e) {
        }
    }
}
