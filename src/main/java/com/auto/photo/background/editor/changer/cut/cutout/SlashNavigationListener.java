/*
 * Handles the Slash screen's drawer menu: rating this app, sharing a store link to it, opening the
 * publisher page and opening the privacy policy screen. The drawer is closed before any action,
 * and failures to start an activity are caught.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.view.MenuItem;
import android.widget.Toast;

class SlashNavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    final Activity_Slash activity;

    SlashNavigationListener(Activity_Slash activity) {
        this.activity = activity;
    }

    public boolean onNavigationItemSelected(MenuItem menuItem) {
        activity.drawerLayout.closeDrawer(GravityCompat.START);
        switch (menuItem.getItemId()) {
            // Opens the market: link for this package, and if no app can handle it, nothing
            // happens.
            case R.id.navigation_view_item_rateapp:
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
                    break;
                } catch (Exception localException) {
                    break;
                }
            case R.id.navigation_view_item_shareapp:
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(268435456);
                    intent.setType("text/plain");
                    // The shared text is the app name, ":-", a line break, the download sentence
                    // and a web store link built from the package name.
                    intent.putExtra("android.intent.extra.TEXT", activity.getResources().getString(R.string.app_name) + ":-\nPlease download via below link. " + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    activity.startActivity(intent);
                    break;
                } catch (Exception e) {
                    // Only the share action tells the user when starting fails.
                    Toast.makeText(activity.getApplicationContext(), "Error , Please try Again", 0).show();
                    break;
                }
            case R.id.navigation_view_item_moreapp:
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(BaseApplication.publisherUrl)));
                    break;
                } catch (Exception e) {
                    break;
                }
            case R.id.navigation_view_item_privacypolice:
                activity.startActivityDelayed(ActivityPrivacyPolicy.class);
                break;
        }
        // True is returned for every item, including ids not handled above, so the selection is
        // shown as made.
        return true;
    }
}
