/*
 * Handles drawer menu choices on the share screen. It first closes the start-side drawer, then, by
 * item id, opens the publisher page, starts the privacy policy screen with a delay, opens this
 * app's store rating page, or shows a share sheet with a download link. Failures to open the
 * external pages are silently swallowed, while a failed share shows a toast instead.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.view.MenuItem;
import android.widget.Toast;

class ShareNavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Supplies the drawer, the context and the startActivity calls for every menu item.
     */
    final Activity_Share activity;

    ShareNavigationListener(Activity_Share activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Runs for every item before the switch, whatever is selected.
        activity.drawerLayout.closeDrawer(GravityCompat.START);
        switch (menuItem.getItemId()) {
            // A null BaseApplication.publisherUrl also ends in the empty catch, since Uri.parse
            // throws on null.
            case R.id.navigation_view_item_moreapp:
                try {
                    // If no app can open the URL, the exception is swallowed and nothing happens.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(BaseApplication.publisherUrl)));
                } catch (Exception e) {
                }
                break;
            case R.id.navigation_view_item_privacypolice:
                // This is the only item that goes through the activity's delayed start rather than
                // calling startActivity directly.
                activity.startActivityDelayed(ActivityPrivacyPolicy.class);
                break;
            case R.id.navigation_view_item_rateapp:
                try {
                    // The market link is built from this package's name. Failure to open it is
                    // ignored.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (Exception e) {
                }
                break;
            case R.id.navigation_view_item_shareapp:
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // NEW_TASK starts the chosen share target in a task of its own.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setType("text/plain");
                    // The text is the app name followed by a store link for this package.
                    intent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.app_name) + ":-\n" + "Please download via below link. " + "\n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    activity.startActivity(intent);
                    // Every path through the try or the catch breaks, so this case never falls
                    // through into default.
                    break;
                } catch (Exception e) {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity.getApplicationContext(), "Error , Please try Again", 0).show();
                    break;
                }
            default:
                break;
        }
        // Always true, even for ids that no case handles.
        return true;
    }
}
