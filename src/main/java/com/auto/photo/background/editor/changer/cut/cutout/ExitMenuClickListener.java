/*
 * Menu handler that restarts Activity_Slash with the back stack cleared and closes the exit ad
 * screen.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Intent;
import android.view.MenuItem;

class ExitMenuClickListener implements MenuItem.OnMenuItemClickListener
{
    final ExitAdsActivity activity;

    ExitMenuClickListener(ExitAdsActivity exitadsactivity)
    {
        activity = exitadsactivity;
    }

    public boolean onMenuItemClick(MenuItem menuitem)
    {
        Intent intent = new Intent(activity.getApplicationContext(), Activity_Slash.class);
        // 0x8000 is Intent.FLAG_ACTIVITY_CLEAR_TASK and 0x4000000 is FLAG_ACTIVITY_CLEAR_TOP.
        // setFlags replaces any existing flags before addFlags ORs in the second one.
        intent.setFlags(0x8000);
        intent.addFlags(0x4000000);
        activity.startActivity(intent);
        activity.finish();
        // Returning true marks the menu click as handled.
        return true;
    }
}
