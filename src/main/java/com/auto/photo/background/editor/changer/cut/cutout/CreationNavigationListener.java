/*
 * Handles Activity_Creation's drawer items: rating opens a market: URI for this package, sharing
 * sends a plain-text message with a store link, more-apps opens BaseApplication.publisherUrl, and
 * the privacy policy opens through the activity's launchDelayed. It reads activity.drawerLayout on
 * every selection, so that field must be set before the drawer can be used.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Toast;

/**
 * Drawer menu handler. It calls closeDrawer on drawerLayout with Gravity.START before acting on the chosen
 * item.
 */
class CreationNavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    final Activity_Creation activity;

    CreationNavigationListener(Activity_Creation creation) {
        this.activity = creation;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Runs before the switch, so the drawer closes even for ids that no case handles.
        activity.drawerLayout.closeDrawer(Gravity.START);
        switch (item.getItemId()) {
            case R.id.navigation_view_item_rateapp:
                // If the market: link cannot be opened, the failure is ignored and there is no web
                // fallback.
                try {
                    // getPackageName() is the installed application id, so the link always points
                    // at this app's own listing.
                    activity.startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="
                                    + activity.getPackageName())));
                } catch (Exception localException) {
                }
                break;

            case R.id.navigation_view_item_shareapp:
                try {
                    // Shares plain text made of the app name, a download prompt and a store link
                    // built from this package name.
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    // NEW_TASK makes the share chooser start in its own task.
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    sendIntent.setType("text/plain");
                    // The text is the app name, then ":-", a line break, the download sentence,
                    // another line break and the store web address ending in getPackageName().
                    sendIntent.putExtra(Intent.EXTRA_TEXT,
                            (new StringBuilder(String.valueOf(activity
                                    .getResources().getString(
                                            R.string.app_name))))
                                    .append(":-\n")
                                    .append("Please download via below link. ")
                                    .append("\n")
                                    .append("https://play.google.com/store/apps/details?id=")
                                    .append(activity.getPackageName()).toString());
                    // No chooser is wrapped around the intent, so the system decides whether to
                    // ask the user which app to use.
                    activity.startActivity(sendIntent);
                } catch (Exception e) {
                    // If sending fails, the user gets a short toast instead of a crash.
                    Toast.makeText(activity.getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
                }
                break;


            case R.id.navigation_view_item_moreapp:
                try {
                    // Opens BaseApplication.publisherUrl. Any failure is ignored without notice.
                    activity.startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(BaseApplication.publisherUrl)));
                } catch (Exception localException) {
                }
                break;

            case R.id.navigation_view_item_privacypolice:
                // The privacy screen opens through launchDelayed, not through startActivity
                // directly.
                activity.launchDelayed(ActivityPrivacyPolicy.class);
                break;

            // Other ids only close the drawer; the true returned below still marks them as the
            // selected item.
            default:
                break;
        }
        // Returns true for every id, unmatched ones included.
        return true;
    }
}
