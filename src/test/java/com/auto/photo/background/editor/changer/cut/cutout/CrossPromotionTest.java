/*
 * Exercises four cross-promotion screens in three ways. Each screen is started offline and online
 * with no reachable list, and must end in the same toast. The screens' static store lists are
 * filled by reflection to check one row's name, icon and taps. JsonFetcher is also pointed at a
 * loopback HttpServer page. network comes from StartTest, and AsyncTasks run inline.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import static com.auto.photo.background.editor.changer.cut.cutout.StartTest.network;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The cross-promotion lists: their failed fetch, their adapters, and JsonFetcher on a local page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CrossPromotionTest {
    /**
     * All four screens use the same linlaHeaderProgress and gridview_Category view ids, which the
     * tests look up.
     */
    private static final List<Class<? extends Activity>> SCREENS =
            Arrays.asList(Activity_Slash.class, AdsActivity.class, AdsGridActivity.class, ExitAdsActivity.class);

    @Before
    public void setUp() {
        // fetchJson hands back the last parsed page when a fetch fails; start every test without one.
        JsonFetcher.cachedJson = null;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void eachScreenEndsInItsNoConnectionPath() {
        // Both connectivity states must end in the same toast and hidden progress.
        for (boolean online : new boolean[]{false, true}) {
            network(online);
            for (Class<? extends Activity> screen : SCREENS) {
                // Reset so that the latest toast comes from this screen.
                ShadowToast.reset();
                Activity activity = Robolectric.buildActivity(screen).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(screen.getSimpleName(), "Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
                // Online the failed task hides the progress it showed; offline no task runs.
                assertEquals(screen.getSimpleName(), View.GONE, activity.findViewById(R.id.linlaHeaderProgress).getVisibility());
            }
        }
    }

    @Test
    public void listsShowNamesAndIconsAndATapOpensTheMarket() throws Exception {
        // Offline, so no fetch starts and overwrites the lists that check fills.
        network(false);
        File icon = new File(RuntimeEnvironment.getApplication().getFilesDir(), "icon.png");
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(icon)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file URL lets the image loader read the icon without any network.
        String url = "file://" + icon.getPath();
        // Each screen is paired with its static store class and the method that builds its list.
        check(Activity_Slash.class, AdsStoreExtra.class, url, a -> ((Activity_Slash) a).loadCategories());
        check(AdsActivity.class, AdsData.class, url, a -> ((AdsActivity) a).setupListView());
        check(AdsGridActivity.class, GridAdsData.class, url, a -> ((AdsGridActivity) a).setupGridView());
        check(ExitAdsActivity.class, AdsStore.class, url, a -> ((ExitAdsActivity) a).setupGridView());
    }

    /** Fills the store as a successful fetch does, lets the screen set up its list and checks the second entry. */
    private static void check(Class<? extends Activity> screen, Class<?> store, String icon, Consumer<Activity> showList) throws Exception {
        // The stores expose public static lists named appNames, iconUrls and packageNames; the
        // null receiver sets a static field.
        store.getField("appNames").set(null, new ArrayList<>(Arrays.asList("App One", "App Two")));
        store.getField("iconUrls").set(null, new ArrayList<>(Arrays.asList(icon, icon)));
        store.getField("packageNames").set(null, new ArrayList<>(Arrays.asList("com.example.one", "com.example.two")));
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        showList.accept(activity);
        AdapterView<?> list = activity.findViewById(R.id.gridview_Category);
        assertEquals(2, list.getAdapter().getCount());
        // Builds the second row directly, without laying out the list.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("App Two", ((TextView) row.findViewById(R.id.appinstall_headline)).getText().toString());
        ImageView iconView = row.findViewById(R.id.appinstall_app_icon);
        // Polls up to 250 times at 20 ms, about 5 s, idling the main looper so the image loader's
        // display step can run.
        for (int i = 0; i < 250 && !isGreen(iconView.getDrawable()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.getSimpleName(), isGreen(iconView.getDrawable()));
        // Both the install button and the row itself must open the market link for position 1.
        row.findViewById(R.id.appinstall_call_to_action).performClick();
        assertEquals("market://details?id=com.example.two", shadowOf(activity).getNextStartedActivity().getDataString());
        row.performClick();
        assertEquals("market://details?id=com.example.two", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private static boolean isGreen(Drawable drawable) {
        // Pixel (1,1) is enough, since the whole icon was erased to green.
        return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getPixel(1, 1) == Color.GREEN;
    }

    @Test
    public void fetchJsonReadsALocalPage() throws Exception {
        byte[] page = "{\"frame_img_list\":[{\"Icon\":\"i\",\"Name\":\"App One\",\"Package\":\"com.example.one\"}]}"
                .getBytes(StandardCharsets.UTF_8);
        // Port 0 picks a free port on the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/list.html", exchange -> {
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        ExecutorService fetcher = Executors.newSingleThreadExecutor();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/list.html";
            // Runs the fetch on its own thread with a 10-second limit, so a hung connection fails
            // the test instead of blocking it.
            JSONObject json = fetcher.submit(() -> new JsonFetcher().fetchJson(url)).get(10, TimeUnit.SECONDS);
            assertEquals("App One", json.getJSONArray("frame_img_list").getJSONObject(0).getString("Name"));
        } finally {
            fetcher.shutdownNow();
            server.stop(0);
            // A successful fetch caches the page, so it is cleared before other tests run.
            JsonFetcher.cachedJson = null;
        }
    }
}
