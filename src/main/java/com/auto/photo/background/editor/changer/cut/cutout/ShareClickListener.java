/*
 * Click handler for one grid cell that opens Activity_Share and passes, as the intent data, the
 * image path at its position in the adapter's imagePaths list.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ShareClickListener implements android.view.View.OnClickListener
{
    final CreationImageGridAdapter adapter;
    final int position;

    ShareClickListener(CreationImageGridAdapter creationgridadapter2, int i)
    {
        adapter = creationgridadapter2;
        // The position is fixed at construction, so each cell's listener always shares the same
        // path.
        position = i;
    }

    public void onClick(View view)
    {
        Intent intent = (new Intent()).setClass(adapter.activity, Activity_Share.class);
        // The stored path string is parsed into a Uri; a path with no scheme gives a Uri that has
        // only a path part.
        intent.setData(Uri.parse((String)adapter.imagePaths.get(position)));
        adapter.activity.startActivity(intent);
    }
}
