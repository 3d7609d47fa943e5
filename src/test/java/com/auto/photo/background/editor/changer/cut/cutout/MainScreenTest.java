/*
 * Robolectric tests for the main screen, Activity_Slash, and the screens it leads to. They cover
 * the photo pick and crop flow into the erase screen, storage-permission refusal and grant, the
 * drawer and toolbar items, the privacy page, and back handling. StartTest.network sets
 * connectivity before a screen is built, and each test expects different behaviour online and
 * offline. Launches are checked through the activity shadow's started-intent queues. Some launches
 * are delayed, so started() advances the main looper 250 ms before reading the queue.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import static com.auto.photo.background.editor.changer.cut.cutout.StartTest.network;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen: photo pick and crop, permissions, drawer, top icon, privacy page, back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    /**
     * Both storage permissions are always granted, or refused, as a pair.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();

    private static Activity_Slash open(boolean online) {
        // Connectivity is set before the activity is built, so the state is already in place while
        // the screen starts.
        network(online);
        return Robolectric.buildActivity(Activity_Slash.class).setup().get();
    }

    /** Lets the 250 ms delayed launches run and returns what was started. */
    private static Intent started(Activity activity) {
        // Runs main-looper messages due within the next 250 ms. Waiting less would leave a delayed
        // launch pending, and getNextStartedActivity would return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void photoIsPickedCroppedAndOpensTheEraseScreen() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        Activity_Slash main = open(false);
        main.findViewById(R.id.lin_LandscapePhoto).performClick();
        assertTrue(BaseApplication.landscapeMode);
        // Reading the landscape request here takes it off the queue, so the next read returns the
        // portrait pick. The portrait pick is the one answered below.
        assertNotNull(shadowOf(main).getNextStartedActivityForResult());
        main.findViewById(R.id.lin_PortraitPhoto).performClick();
        assertFalse(BaseApplication.landscapeMode);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();

        File photo = new File(app.getFilesDir(), "photo.png");
        Bitmap source = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answering the pick with a file URI makes the screen start the crop for result, with
        // request code 69.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        // The crop activity is only created from the crop intent, and its result code and result
        // intent are handed back to the main screen as the crop result.
        Activity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get();
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());

        Intent erase = shadowOf(main).getNextStartedActivity();
        assertEquals(ErasePhotoActivity.class.getName(), erase.getComponent().getClassName());
        // The crop output is expected in the cache directory under
        // BaseApplication.cropImageFileName, and the erase screen receives it as intent data.
        assertEquals(new File(main.getCacheDir(), BaseApplication.cropImageFileName).getPath(), erase.getData().getPath());
        // 3000 x 2000 cropped to 4:5 (1600 x 2000), then scaled to fit 1440 x 1440.
        Bitmap cropped = BitmapFactory.decodeFile(erase.getData().getPath());
        assertEquals(1152, cropped.getWidth());
        // The scale factor is 1440 / 2000 = 0.72, and 1600 x 0.72 = 1152.
        assertEquals(1440, cropped.getHeight());
        // Building the erase screen from that intent must get far enough to create its brush view.
        assertNotNull(Robolectric.buildActivity(ErasePhotoActivity.class, erase).setup().get().brushView);
    }

    @Test
    public void refusedPermissionShowsTheDialogAndGrantedOpensMyCreation() {
        Activity_Slash main = open(false);
        // Clears launches made while the screen opened, so the null check below sees only what the
        // tap started.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.lin_MyCreation).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        // Without permission, the tap starts nothing. The last permission request lists
        // WRITE_EXTERNAL_STORAGE first.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // The user refuses the storage request the screen made on opening.
        main.onRequestPermissionsResult(1, STORAGE, new int[]{-1, -1});
        ShadowDialog.getLatestDialog().findViewById(R.id.warning_dos).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        // The warning dialog's warning_dos button opens this app's details page in system
        // settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        main.onRequestPermissionsResult(1, STORAGE, new int[]{-1, -1});
        ShadowDialog.getLatestDialog().findViewById(R.id.warning_later).performClick();
        // After a second refusal, the warning_later button finishes the main screen.
        assertTrue(main.isFinishing());

        // Permissions are granted before a new main screen is built, and then My Creation opens
        // Activity_Creation directly.
        shadowOf(app).grantPermissions(STORAGE);
        main = open(false);
        main.findViewById(R.id.lin_MyCreation).performClick();
        assertEquals(Activity_Creation.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerAndTopIconOpenTheirScreens() {
        Activity_Slash main = open(true);
        View drawer = main.findViewById(R.id.activity_main_navigation_view);
        assertFalse(drawer.isShown());
        shadowOf(main).clickMenuItem(android.R.id.home);
        // The toolbar's home item opens the drawer, and tapping the drawer header closes it again.
        assertTrue(drawer.isShown());
        main.findViewById(R.id.navigation_drawer_header_clickable).performClick();
        assertFalse(drawer.isShown());
        // The header tap and the toolbar's "Apps" item each start AdsActivity after a delay, which
        // is why started() is used.
        assertEquals(AdsActivity.class.getName(), started(main).getComponent().getClassName());
        tap(main, "Apps", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(AdsActivity.class.getName(), started(main).getComponent().getClassName());

        String pkg = app.getPackageName();
        // Each drawer row starts one intent: a market link for rating, a send intent for sharing,
        // the publisher URL, and the privacy policy screen.
        assertEquals("market://details?id=" + pkg, item(main, "Rate app").getDataString());
        Intent share = item(main, "Share app");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + pkg));
        assertEquals(BaseApplication.publisherUrl, item(main, "More apps").getDataString());
        assertEquals(ActivityPrivacyPolicy.class.getName(), item(main, "Privacy policy").getComponent().getClassName());
    }

    /** Taps the toolbar's menu view showing this text (or description), once the menu is built. */
    private static void tap(Activity activity, String text, int flags) {
        // Gives the toolbar 100 ms of looper time to build its menu views before searching them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ArrayList<View> views = new ArrayList<>();
        activity.findViewById(R.id.toolbar).findViewsWithText(views, text, flags);
        // Takes the first match. It throws if no view matches, which fails the test.
        views.get(0).performClick();
    }

    private static Intent item(Activity_Slash main, String title) {
        ArrayList<View> rows = new ArrayList<>();
        // Rows are found by visible text anywhere in the navigation view. started() then waits for
        // the row's delayed launch.
        main.findViewById(R.id.activity_main_navigation_view).findViewsWithText(rows, title, View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        return started(main);
    }

    @Test
    public void privacyPageLoadsOnlineAndToastsOffline() {
        network(true);
        WebView web = Robolectric.buildActivity(ActivityPrivacyPolicy.class).setup().get().findViewById(R.id.webView);
        // Online, the page's WebView is expected to have loaded a URL ending in
        // privacypolicy.html.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("privacypolicy.html"));
        network(false);
        Robolectric.buildActivity(ActivityPrivacyPolicy.class).setup();
        // Offline, no page is loaded and the toast text is compared exactly, spelling included.
        assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOfflineAsksBeforeLeaving() {
        Activity_Slash main = open(false);
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to Exit ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idles so that the dismissal and any finish posted by the button have run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOnlineOpensExitScreenWhoseMenuReturns() {
        Activity_Slash main = open(true);
        main.onBackPressed();
        Intent exit = shadowOf(main).getNextStartedActivity();
        assertEquals(ExitAdsActivity.class.getName(), exit.getComponent().getClassName());
        // Online, back does not ask. It starts ExitAdsActivity and finishes the main screen at
        // once.
        assertTrue(main.isFinishing());
        ExitAdsActivity exitScreen = Robolectric.buildActivity(ExitAdsActivity.class, exit).setup().get();
        tap(exitScreen, "Back to app", View.FIND_VIEWS_WITH_TEXT);
        Intent back = shadowOf(exitScreen).getNextStartedActivity();
        assertEquals(Activity_Slash.class.getName(), back.getComponent().getClassName());
        // "Back to app" relaunches the main screen with exactly clear-task and clear-top as its
        // flags, and finishes the exit screen.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
        assertTrue(exitScreen.isFinishing());
    }
}
