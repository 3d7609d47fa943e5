/*
 * Drives the app's save and share flows under Robolectric: tests build real activities, click
 * views found by click-listener class or visible text, and check the started intents, files on
 * external storage, dialogs and toasts. setUp installs a media provider that accepts every insert,
 * runs AsyncTask work inline and seeds BaseApplication.primaryBitmap with a solid blue cut-out, so
 * each editor opens on a known picture. save compares the written JPEG with a fresh capture of the
 * editor canvas. dismissAd reaches the ad listener by reflection to finish the save-then-share
 * path. Posted main-looper tasks run only when idle is called, so clicks are followed by an idle.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Save from both editors, the share screen (view, share, delete) and the My Creation grid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareTest {
    /**
     * The directory both editors save into, R.string.save_path under external storage; save
     * asserts every written JPEG lies directly in it, and the failure test puts a plain file at
     * this path.
     */
    private File folder;

    /**
     * The media store as the app (targetSdk 28, legacy storage) finds it on a device: nothing indexed yet, a row taken
     * by its _data path. Robolectric's own FakeMediaProvider refuses any _data insert.
     */
    public static class LegacyMediaStore extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * A null cursor means every query finds nothing, as on a media store with nothing indexed
         * yet.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return null; }
        /**
         * Every insert yields the table URI with row id 1 appended, whatever the values, so an
         * insert from the app never gets a null URI back.
         */
        public Uri insert(Uri u, ContentValues v) { return ContentUris.withAppendedId(u, 1); }
        /**
         * Deletes report zero rows, so only the removal of the file itself is visible to the
         * tests.
         */
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // Registered under the media store's authority so the app's resolver calls on MediaStore
        // URIs land in LegacyMediaStore; this must happen before any activity is built.
        Robolectric.setupContentProvider(LegacyMediaStore.class, MediaStore.AUTHORITY);
        // AsyncTask background work runs inline on the calling thread instead of on a pool thread,
        // so an AsyncTask started by a click has finished by the following idle(0).
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A 60 by 60 opaque blue bitmap is the cut-out the editors draw; save later looks for
        // strongly blue pixels to prove it reached the JPEG.
        Bitmap cutOut = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        cutOut.eraseColor(Color.BLUE);
        BaseApplication.primaryBitmap = cutOut;
        // Built from the same save_path string the app uses; creating the directory is left to
        // each test or to the app.
        folder = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.save_path));
    }

    /**
     * Advances the paused main looper's clock by ms and runs every task due by then: idle(0) runs
     * only what is already due, and idle(250) also reaches tasks posted with a delay of up to 250
     * ms.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Depth-first, pre-order search from v: with a listener class it matches the first view whose
     * click listener is an instance of that class, otherwise the first TextView whose text equals
     * text exactly; it gives null when nothing matches, so a caller's performClick throws and
     * fails the test.
     */
    private static View find(View v, Class<?> listener, String text) {
        if (listener != null ? listener.isInstance(shadowOf(v).getOnClickListener())
                : v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        // The loop condition re-checks instanceof on every round, so leaf views skip the loop
        // without a separate branch.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), listener, text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Consumes the next started intent and asserts it targets cls; when no activity was started
     * the intent is null and getComponent throws.
     */
    private static Intent started(Activity a, Class<?> cls) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks the editor's save button; the JPEG in the folder is the whole canvas, and the share screen opens on it. */
    private Intent save(Activity editor, Class<?> saveListener, View canvas) {
        canvas.requestLayout(); // the canvas takes the size its pre-draw listener set, as on the next layout pass on a device
        idle(0);
        // The button whose listener is a saveListener instance must have written the file and
        // started Activity_Share by the end of the following idle(0).
        find(editor.getWindow().getDecorView(), saveListener, null).performClick();
        idle(0);
        Intent intent = started(editor, Activity_Share.class);
        // The share intent carries a file-path URI, so getPath gives the saved file directly.
        File file = new File(intent.getData().getPath());
        assertEquals(folder.getAbsolutePath(), file.getParent());
        Bitmap jpeg = BitmapFactory.decodeFile(file.getPath());
        // The JPEG must keep the canvas's pixel size exactly, not the 60 by 60 size of the
        // cut-out.
        assertEquals(canvas.getWidth(), jpeg.getWidth());
        assertEquals(canvas.getHeight(), jpeg.getHeight());
        // The expected picture is a new capture of the same canvas through the app's own
        // captureViewBitmap, taken after the save.
        Bitmap expected = Activity_Editor.captureViewBitmap(canvas);
        boolean blue = false;
        // Samples every seventh pixel in both directions (0, 7, 14 and so on), which keeps the
        // check fast on large canvases.
        for (int x = 0; x < jpeg.getWidth(); x += 7) {
            for (int y = 0; y < jpeg.getHeight(); y += 7) {
                int p = jpeg.getPixel(x, y), q = expected.getPixel(x, y);
                // The summed absolute channel difference must stay under 90 to allow for JPEG
                // loss: a pixel off by 20, 30 and 25 gives 75 and passes, while one off by 30 in
                // each channel gives 90 and fails.
                assertTrue(Math.abs(Color.red(p) - Color.red(q)) + Math.abs(Color.green(p) - Color.green(q)) + Math.abs(Color.blue(p) - Color.blue(q)) < 90);
                // Records whether any sampled pixel is strongly blue (blue above 200, red and
                // green below 50), meaning the cut-out set in setUp shows in the saved picture.
                blue |= Color.blue(p) > 200 && Color.red(p) < 50 && Color.green(p) < 50;
            }
        }
        assertTrue("cut-out in the picture", blue);
        return intent;
    }

    /** The interstitial's dismissal (onInterstitialDismissed) registered by the editor opens the same share screen and drops the ad. */
    private static void dismissAd(Activity editor, com.facebook.ads.InterstitialAd ad, Class<?> listenerClass, Intent shared) throws Exception {
        // The listener is read from the ad object's private field, taken as the last declared
        // field whose type is exactly InterstitialAdListener; if no such field exists, field stays
        // null and setAccessible throws.
        Field field = null;
        for (Field f : ad.getClass().getDeclaredFields()) if (f.getType() == com.facebook.ads.InterstitialAdListener.class) field = f;
        field.setAccessible(true);
        com.facebook.ads.InterstitialAdListener listener = (com.facebook.ads.InterstitialAdListener) field.get(ad);
        // The editor must have registered an instance of listenerClass on this ad, not just any
        // listener.
        assertTrue(listenerClass.isInstance(listener));
        // Simulates the user closing the interstitial; the editor must then start a second share
        // screen on the same data URI that save checked.
        listener.onInterstitialDismissed(ad);
        assertEquals(shared.getData(), started(editor, Activity_Share.class).getData());
    }

    private static Bitmap shown(Activity_Share share) {
        // The cast requires the photo to be set as a BitmapDrawable; any other drawable throws
        // ClassCastException.
        return ((BitmapDrawable) ((ImageView) share.findViewById(R.id.ivsharephoto)).getDrawable()).getBitmap();
    }

    private static AlertDialog askDelete(Activity_Share share) {
        // The delete button must open its confirmation without any idle; getLatestAlertDialog
        // gives the newest alert dialog.
        share.findViewById(R.id.lldelete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to Delete ?", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void portraitSaveShowsSharesAndDeletes() throws Exception {
        // setup runs create, start and resume and makes the window visible, so the canvas is
        // attached and laid out before the save.
        Activity_Editor editor = Robolectric.buildActivity(Activity_Editor.class).setup().get();
        idle(0);
        Intent intent = save(editor, EditorSaveClickListener.class, editor.canvasFrame);
        dismissAd(editor, editor.interstitialAd, ShareAfterAdListener.class, intent);
        // After the dismissal, the editor must have cleared its interstitialAd field.
        assertNull(editor.interstitialAd);
        File file = new File(intent.getData().getPath());

        // The share screen is built from the very intent the editor started, as the system would
        // deliver it.
        Activity_Share share = Robolectric.buildActivity(Activity_Share.class, intent).setup().get();
        // sameAs compares size, config and pixels, so the shown bitmap must match the saved file
        // as decoded here.
        assertTrue(shown(share).sameAs(BitmapFactory.decodeFile(file.getPath())));
        // Sharing goes through a chooser that wraps an ACTION_SEND of the image.
        share.findViewById(R.id.ivsharemore).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // Only the presence of the stream extra is checked, not which URI it holds.
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Cancelling must leave both the file and the share screen in place.
        askDelete(share).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(file.exists());
        assertFalse(share.isFinishing());
        // Confirming must remove the file, show the toast and finish the screen, all within one
        // idle.
        askDelete(share).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(file.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());
    }

    @Test
    public void landscapeSaveOpensShareScreen() throws Exception {
        CopyPasteLandScapeActivity editor = Robolectric.buildActivity(CopyPasteLandScapeActivity.class).setup().get();
        idle(0);
        // The landscape editor saves through LandscapeSaveClickListener and registers an
        // AdShareListener, yet it must reach the same share screen.
        Intent intent = save(editor, LandscapeSaveClickListener.class, editor.canvasFrame);
        dismissAd(editor, editor.interstitialAd, AdShareListener.class, intent);
        assertNull(editor.interstitialAd);
        Activity_Share share = Robolectric.buildActivity(Activity_Share.class, intent).setup().get();
        assertTrue(shown(share).sameAs(BitmapFactory.decodeFile(intent.getData().getPath())));
    }

    /** A file stands where the folder should be made: the landscape save says it failed and opens no share screen. */
    @Test
    public void landscapeSaveThatCannotWriteSaysSo() throws Exception {
        // Creates the external storage root so that the next line can write there.
        folder.getParentFile().mkdirs();
        // An empty regular file at the folder's path makes any mkdirs of the folder fail and any
        // file inside it unwritable.
        new FileOutputStream(folder).close();
        CopyPasteLandScapeActivity editor = Robolectric.buildActivity(CopyPasteLandScapeActivity.class).setup().get();
        idle(0);
        // Drops the intents started while the activity was set up, so the null check below
        // concerns only the save.
        shadowOf(editor).clearNextStartedActivities();
        find(editor.getWindow().getDecorView(), LandscapeSaveClickListener.class, null).performClick();
        idle(0);
        assertEquals("Couldn't save photo, error", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void myCreationListsOpensAndForgetsDeleted() throws Exception {
        // The folder is filled before Activity_Creation is built, since the grid count is checked
        // straight after setup.
        folder.mkdirs();
        Set<String> paths = new HashSet<>();
        for (String name : new String[]{"1.jpg", "2.jpg"}) {
            File file = new File(folder, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Both files hold the same blue JPEG; only their names differ.
                BaseApplication.primaryBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            paths.add(file.getAbsolutePath());
        }
        ActivityController<Activity_Creation> controller = Robolectric.buildActivity(Activity_Creation.class).setup();
        Activity_Creation creation = controller.get();
        GridView grid = creation.findViewById(R.id.gvCreation);
        assertEquals(2, grid.getAdapter().getCount());
        Set<String> opened = new HashSet<>();
        // Grid order is not assumed: the path each cell opens is collected in a set and compared
        // with the written ones.
        for (int i = 0; i < 2; i++) {
            grid.getChildAt(i).performClick();
            opened.add(started(creation, Activity_Share.class).getData().getPath());
        }
        assertEquals(paths, opened);
        // Removes one of the two files while the screen is showing.
        new File(paths.iterator().next()).delete();
        // The count must fall to 1 after pausing and resuming, so the list has to be rebuilt from
        // the folder in one of those steps; keeping the old list would leave 2.
        controller.pause().resume();
        assertEquals(1, grid.getAdapter().getCount());
    }

    /** Both screens: title, home opens the drawer, header and items close it and start their screens, top icon opens the ad grid. */
    @Test
    public void shareAndCreationToolbarDrawerAndTopIcon() {
        // A path-only URI to a file that does not exist: both screens must still open and run
        // their toolbar and drawer.
        Intent intent = new Intent().setData(Uri.parse(new File(folder, "none.jpg").getAbsolutePath()));
        Activity[] screens = {Robolectric.buildActivity(Activity_Share.class, intent).setup().get(),
                Robolectric.buildActivity(Activity_Creation.class).setup().get()};
        String[] titles = {"Share & Delete Photo", "My Creation"};
        for (int k = 0; k < 2; k++) {
            Activity a = screens[k];
            idle(0);
            assertEquals(titles[k], a.getActionBar().getTitle().toString());
            View drawer = a.findViewById(R.id.activity_main_navigation_view);
            // The drawer starts hidden, because the DrawerLayout used here sets its start-gravity
            // child GONE when inflation finishes.
            assertEquals(View.GONE, drawer.getVisibility());
            shadowOf(a).clickMenuItem(android.R.id.home);
            assertEquals(View.VISIBLE, drawer.getVisibility());
            // The header closes the drawer at once but starts AdsActivity only after a delay,
            // hence the idle(250) before the check.
            a.findViewById(R.id.navigation_drawer_header_clickable).performClick();
            assertEquals(View.GONE, drawer.getVisibility());
            idle(250);
            started(a, AdsActivity.class);
            // Drawer items are found by their visible titles, because the NavigationView used here
            // lays them out as TextView rows.
            find(drawer, null, "Privacy policy").performClick();
            idle(250);
            started(a, ActivityPrivacyPolicy.class);
            find(drawer, null, "Rate app").performClick();
            // Rate app starts its market intent without a delay, so no idle is needed; the URI
            // uses this app's package name.
            assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
            ((android.widget.Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_ads_animation).getActionView().performClick();
            idle(250);
            started(a, AdsGridActivity.class);
        }
    }
}
