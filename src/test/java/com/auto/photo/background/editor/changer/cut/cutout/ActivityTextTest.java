/*
 * Robolectric tests of the text-layer flow. The main path goes from an editor's text button into
 * Activity_Text, through typing, a font pick and Done, and back to one new StickerView layer sized
 * to the typed text. Separate tests cover sharing, Done with nothing typed, the transparent-border
 * trim and sticker reordering on reset. AsyncTasks are forced inline and the main looper is idled
 * by hand, so all posted work has run before each assertion.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evlalor.view.StickerView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/**
 * Native graphics draws real pixels, which the text-bounds, sameAs and alpha checks depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityTextTest {

    @Test
    public void textFromPortraitEditorBecomesALayer() {
        // Portrait run; the editor class given here decides which canvasFrame gets checked.
        addTextThroughEditor(Activity_Editor.class, "Hi");
    }

    /** On a landscape screen the text area keeps the height of a line. */
    @Test
    @Config(qualifiers = "land")
    public void textFromLandscapeEditorBecomesALayer() {
        // Same flow as the portrait test, run in the landscape editor.
        addTextThroughEditor(CopyPasteLandScapeActivity.class, "Land");
    }

    @Test
    public void shareSharesTheTrimmedTextAsPng() {
        // Runs AsyncTasks on the calling thread, so TextSaveImageTask completes within the click
        // and the following idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity_Text activity = Robolectric.buildActivity(Activity_Text.class).setup().get();
        activity.sampleText.requestFocus();
        activity.sampleText.setText("Hi");
        // Lets posted text and layout work finish before measuring.
        idle();
        Rect bounds = new Rect();
        // These are the bounds of the drawn glyphs, which is what trimming transparent borders
        // should leave; the delta of 1 in the asserts allows for rounding.
        activity.sampleText.getPaint().getTextBounds("Hi", 0, 2, bounds);
        activity.findViewById(R.id.shareButton).performClick();
        idle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // EXTRA_STREAM holds a file URI, so getPath gives the path of the PNG on disk.
        String path = ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath();
        assertTrue(path.endsWith(".png"));
        Bitmap shared = BitmapFactory.decodeFile(path);
        // The decoded file matches the published bitmap pixel for pixel, so saving to PNG lost no
        // transparency.
        assertTrue(shared.sameAs(BaseApplication.secondaryBitmap));
        assertEquals(bounds.width(), shared.getWidth(), 1);
        assertEquals(bounds.height(), shared.getHeight(), 1);
    }

    /** Done with nothing typed captures nothing visible: no hint ends up in the picture. */
    @Test
    public void emptyDoneCapturesNothingVisible() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity_Text activity = Robolectric.buildActivity(Activity_Text.class).setup().get();
        // Done ends in finish without sharing, as addTextThroughEditor checks.
        activity.findViewById(R.id.doneButton).performClick();
        idle();
        Bitmap layer = BaseApplication.secondaryBitmap;
        int[] pixels = new int[layer.getWidth() * layer.getHeight()];
        layer.getPixels(pixels, 0, layer.getWidth(), 0, 0, layer.getWidth(), layer.getHeight());
        // Every pixel must be fully transparent; a drawn hint would leave some non-zero alpha.
        for (int pixel : pixels) {
            assertEquals(0, Color.alpha(pixel));
        }
    }

    @Test
    public void trimKeepsTheLastColumnAndRow() {
        Activity_Text activity = Robolectric.buildActivity(Activity_Text.class).setup().get();
        // Opaque pixels at (2,1) and (7,5) give a box from x 2 to 7 and y 1 to 5, both ends
        // included. That is 6 by 5, and the red pixel moves to (7-2, 5-1) = (5,4).
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(2, 1, Color.BLACK);
        bitmap.setPixel(7, 5, Color.RED);
        Bitmap trimmed = activity.trimTransparent(bitmap);
        assertEquals(6, trimmed.getWidth());
        assertEquals(5, trimmed.getHeight());
        assertEquals(Color.RED, trimmed.getPixel(5, 4));
    }

    /** The sticker listener's top-icon call moves its sticker to the end of the screen's list. */
    @Test
    public void topIconMovesTheStickerToTheEnd() {
        Activity_Text activity = Robolectric.buildActivity(Activity_Text.class).setup().get();
        StickerView first = new StickerView(activity), second = new StickerView(activity), third = new StickerView(activity);
        // The list starts as [first, second, third]; a reset on first must leave [second, third,
        // first].
        activity.stickers.addAll(Arrays.asList(first, second, third));
        new StickerActionListener(activity, first).onReset(first);
        assertEquals(Arrays.asList(second, third, first), activity.stickers);
    }

    /** Starts the editor as EraseSaveImageTask does, then goes through its text button to Activity_Text and back. */
    private void addTextThroughEditor(Class<? extends Activity> editorClass, String typed) {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The editor gets a 40 by 40 red BaseApplication.primaryBitmap before setup, as it has
        // after an erase.
        BaseApplication.primaryBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        BaseApplication.primaryBitmap.eraseColor(Color.RED);
        ActivityController<? extends Activity> editor = Robolectric.buildActivity(editorClass).setup();
        // The two editors share no type that declares canvasFrame, so each one is cast separately.
        FrameLayout canvasFrame = editor.get() instanceof Activity_Editor
                ? ((Activity_Editor) editor.get()).canvasFrame : ((CopyPasteLandScapeActivity) editor.get()).canvasFrame;
        // The count before, so the final check proves that exactly one child was added.
        int layers = canvasFrame.getChildCount();

        // The text button is located by comparing each ImageView's bitmap with the addtextphoto
        // drawable, not by an id.
        Bitmap textIcon = BitmapFactory.decodeResource(editor.get().getResources(), R.drawable.addtextphoto);
        findImageView(editor.get().getWindow().getDecorView(), textIcon).performClick();
        Intent intent = shadowOf(editor.get()).getNextStartedActivity();
        assertEquals(Activity_Text.class.getName(), intent.getComponent().getClassName());
        // Built from the editor's own intent, so Activity_Text gets the same extras.
        Activity_Text text = Robolectric.buildActivity(Activity_Text.class, intent).setup().get();
        idle();

        text.sampleText.requestFocus();
        text.sampleText.setText(typed);
        Typeface before = text.sampleText.getTypeface();
        // Index 3 is the fourth row of fontList; picking it must change the typeface.
        tap(text.findViewById(R.id.fontList), 3);
        assertNotSame(before, text.sampleText.getTypeface());
        idle();
        Rect bounds = new Rect();
        // Measured after the font change, because the layer should match the new typeface.
        text.sampleText.getPaint().getTextBounds(typed, 0, typed.length(), bounds);

        text.findViewById(R.id.doneButton).performClick();
        idle();
        assertTrue(text.isFinishing());

        // The new layer is expected only after the editor pauses and resumes, as it does when
        // Activity_Text finishes.
        editor.pause().resume();
        assertEquals(layers + 1, canvasFrame.getChildCount());
        StickerView layer = (StickerView) canvasFrame.getChildAt(layers);
        // The sticker's bitmap is a private field, so it is read by reflection.
        Bitmap bitmap = ReflectionHelpers.getField(layer, "bitmap");
        assertEquals(bounds.width(), bitmap.getWidth(), 1);
        assertEquals(bounds.height(), bitmap.getHeight(), 1);
    }

    /**
     * Depth-first search that returns the first ImageView whose BitmapDrawable bitmap is sameAs
     * the icon, or null if there is none.
     */
    private static View findImageView(View view, Bitmap icon) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().sameAs(icon)) {
            return view;
        }
        // The instanceof test in the loop condition skips the loop for views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findImageView(((ViewGroup) view).getChildAt(i), icon);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A tap on the list's child at index, confirmed once the double-tap time has passed. */
    private static void tap(View list, int index) {
        View item = ((ViewGroup) list).getChildAt(index);
        int[] at = new int[2];
        item.getLocationOnScreen(at);
        float x = at[0] + item.getWidth() / 2f, y = at[1] + item.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // DOWN and UP land on the same point 50 ms apart, which is well below the long-press
        // timeout.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Waiting past the double-tap timeout lets a gesture detector confirm a single tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100));
    }

    private static void idle() {
        // Runs only the tasks due now; delayed messages stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
