/*
 * Click handler that asks Activity_Creation to open AdsGridActivity through its launchDelayed
 * method.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.view.View;

class CreationClickListener
    implements android.view.View.OnClickListener
{
    final Activity_Creation activity;

    CreationClickListener(Activity_Creation creation)
    {
        activity = creation;
    }

    public void onClick(View view)
    {
        activity.launchDelayed(AdsGridActivity.class);
    }
}
