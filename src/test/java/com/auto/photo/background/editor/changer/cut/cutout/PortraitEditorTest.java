/*
 * Robolectric tests for the portrait editor, Activity_Editor, together with the static helpers
 * LandscapeEditorTest imports. Buttons are found by the class of their click listener, by walking
 * the window's view tree in order. Sticker geometry is measured from pixels: render draws one
 * sticker alone into a screen-sized bitmap, and box collects every pixel exactly equal to A or B.
 * touch and pinch build MotionEvents and send them straight to a view. Because the helpers match
 * exact colours, A, B and the frame colour must stay distinct from anything else a sticker draws.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlalor.view.StickerView;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PortraitEditorTest {
    /** The cut-out's left and right halves. */
    static final int A = 0xFF123456, B = 0xFF654321;
    private Activity_Editor editor;

    /** Opens the editor as EraseSaveImageTask does: the cut-out in BaseApplication.primaryBitmap. */
    @Before
    public void setUp() {
        // The editor is expected to read these static fields while it is created, so they are set
        // before building. Both are reset here because static state outlives a test.
        BaseApplication.primaryBitmap = cutOut();
        BaseApplication.landscapeMode = false;
        editor = Robolectric.buildActivity(Activity_Editor.class).setup().get();
        idle();
    }

    @Test
    public void opensWithCutOutOverDefaultBackground() {
        assertTrue(bitmap(editor.mainImageView).sameAs(Activity_Editor.loadAssetBitmap(editor, "bg_port_view/cutpastebackportrait2.webp")));
        // Child 1 of canvasFrame is the cut-out sticker, and the editor starts with it as
        // currentEditView.
        StickerView cutOut = (StickerView) editor.canvasFrame.getChildAt(1);
        assertSame(Activity_Editor.currentEditView, cutOut);
        Rect box = box(cutOut);
        Bitmap shown = Activity_Editor.captureViewBitmap(editor.canvasFrame);
        // Sampling 5 px inside each edge: A on the left and B on the right shows the cut-out is
        // not mirrored.
        assertNear(A, shown.getPixel(box.left + 5, box.centerY()));
        assertNear(B, shown.getPixel(box.right - 5, box.centerY()));
    }

    @Test
    public void backgroundStripSetsChosenBackground() {
        button(ToggleVisibilityListener.class).performClick();
        assertEquals(View.VISIBLE, editor.backgroundScroll.getVisibility());
        // There are 30 background thumbnails, and index 5 must load cutpastebackportrait5.
        List<View> thumbs = clickables(editor.backgroundScroll, BackgroundClickListener.class);
        assertEquals(30, thumbs.size());
        thumbs.get(5).performClick();
        assertTrue(bitmap(editor.mainImageView).sameAs(Activity_Editor.loadAssetBitmap(editor, "bg_port_view/cutpastebackportrait5.webp")));
    }

    @Test
    public void ownPhotoIsCroppedToNineBySixteenAndFillsBackground() throws Exception {
        Bitmap cropped = pickAndCrop(editor, button(EditorPickBackgroundClickListener.class), Color.GREEN);
        // For a 400x400 photo, a 9:16 crop keeps the height: (9 * 400 / 16) x 400 = 225 x 400. The
        // crop is then scaled to screen size as the background.
        assertEquals(9 * 400 / 16, cropped.getWidth());
        assertEquals(400, cropped.getHeight());
        Bitmap background = bitmap(editor.mainImageView);
        assertEquals(Activity_Editor.screenWidth, background.getWidth());
        assertEquals(Activity_Editor.screenHeight, background.getHeight());
        assertNear(Color.GREEN, background.getPixel(10, 10));
    }

    @Test
    public void stickerStripAddsStickers() {
        button(ToggleMenuClickListener.class).performClick();
        assertEquals(View.VISIBLE, editor.stickerScroll.getVisibility());
        List<View> thumbs = clickables(editor.stickerScroll, EditorStickerThumbClickListener.class);
        assertEquals(85, thumbs.size());
        thumbs.get(3).performClick();
        thumbs.get(7).performClick();
        // Two sticker taps plus the cut-out make three edit views. The cut-out is canvas child 1,
        // so the stickers become children 2 and 3, and the last one added is active.
        assertEquals(3, editor.editViews.size());
        View added = editor.canvasFrame.getChildAt(3);
        assertSame(added, Activity_Editor.currentEditView);
        Bitmap sticker = Activity_Editor.loadAssetBitmap(editor, "sticker_small_big/stickers_7.webp");
        // The centre pixel of stickers_7 must show at the screen centre, so new stickers are
        // expected to be centred.
        assertEquals(sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2),
                render(added).getPixel(Activity_Editor.screenWidth / 2, Activity_Editor.screenHeight / 2));
    }

    @Test
    public void stickerDragResizeRotateFlipDeleteDuplicateAndSelect() {
        StickerView cutOut = (StickerView) editor.editViews.get(0);
        Rect start = box(cutOut);
        // Top-left icon: a copy, drawn where the original first was.
        for (int i = 0; i < 3; i++) {
            // Three taps on the top-left icon make three copies at the original's box. Each copy
            // is then used for only one operation, so the operations don't disturb each other.
            touch(cutOut, start.left, start.top);
        }
        assertEquals(4, editor.editViews.size());
        StickerView flipped = (StickerView) editor.editViews.get(1), turned = (StickerView) editor.editViews.get(2),
                deleted = (StickerView) editor.editViews.get(3);
        assertBox(start, box(flipped));

        // Dragging from the centre by (+20, +10) must move the cut-out's box by exactly that.
        touch(cutOut, start.centerX(), start.centerY(), start.centerX() + 20, start.centerY() + 10);
        assertBox(new Rect(start.left + 20, start.top + 10, start.right + 20, start.bottom + 10), box(cutOut));

        // Bottom-left icon: mirrored in place.
        touch(flipped, start.left, start.bottom - 1);
        Rect box = box(flipped);
        assertBox(start, box);
        // A flip keeps the box in place, but the left edge now shows B, the cut-out's right-half
        // colour. The sample is 2 px in, to miss the border.
        assertEquals(B, render(flipped).getPixel(box.left + 2, box.centerY()));

        // Bottom-right corner: a quarter turn at the same distance, then out to 1.5 times the distance.
        box(turned);
        int cx = start.centerX(), cy = start.centerY(), dx = start.right - cx, dy = start.bottom - cy;
        // The corner starts at offset (dx, dy) from the centre. (cx - dy, cy + dx) is that offset
        // turned 90 degrees at the same length, and the last point keeps that angle at 1.5 times
        // the length. That gives a quarter turn and a scale of 1.5.
        touch(turned, start.right, start.bottom, cx - dy, cy + dx, cx - dy * 3 / 2, cy + dx * 3 / 2);
        box = box(turned);
        // After a quarter turn, width and height swap, so the new width is about 1.5 times the old
        // height. The centre must stay within 2 px.
        assertEquals(start.height() * 3 / 2, box.width(), 3);
        assertEquals(start.width() * 3 / 2, box.height(), 3);
        assertEquals(cx, box.centerX(), 2);
        assertEquals(cy, box.centerY(), 2);
        // Then a pinch to half the finger spacing shrinks it by 1 + (0.5 - 1) * 0.09.
        pinch(turned, cx, cy, 200, 100);
        box = box(turned);
        assertEquals(start.height() * 3 / 2 * 0.955, box.width(), 3);
        assertEquals(start.width() * 3 / 2 * 0.955, box.height(), 3);

        // Top-right icon: gone from the canvas.
        box(deleted);
        // The tap is at right - 1 because Rect.right is exclusive. A tap on the top-right icon
        // removes the view from editViews and detaches it.
        touch(deleted, start.right - 1, start.top);
        assertEquals(3, editor.editViews.size());
        assertNull(deleted.getParent());

        // Touching a sticker selects it; tapping the background leaves edit mode.
        touch(turned, cx, cy);
        assertSame(turned, Activity_Editor.currentEditView);
        assertTrue(framed(turned));
        assertFalse(framed(cutOut));
        touch(editor.canvasFrame, 5, 5);
        // Idles because leaving edit mode is expected to finish through posted work, and only then
        // does the frame disappear.
        idle();
        assertFalse(framed(turned));
    }

    @Test
    public void colourPickerOkFillsBackgroundWithThatColour() {
        int start = editor.pickerColor;
        button(EditorColorButtonClickListener.class).performClick();
        // Pressing OK without changing the colour fills a screen-wide background with pickerColor.
        // pickerColor must stay near its starting value.
        click(AlertDialog.BUTTON_POSITIVE);
        Bitmap background = bitmap(editor.mainImageView);
        assertEquals(Activity_Editor.screenWidth, background.getWidth());
        assertEquals(editor.pickerColor, background.getPixel(5, 5));
        assertNear(start, editor.pickerColor);
    }

    @Test
    public void eraseImagesUseAddsStickerAndDeleteRemovesFile() throws Exception {
        File[] files = eraseImages(editor);
        answer(files[0], AlertDialog.BUTTON_POSITIVE);
        // USE closes the Erase Images dialog and adds the magenta file as a sticker after the
        // cut-out.
        assertEquals("Erase Images", ((TextView) editor.cropGalleryDialog.findViewById(R.id.txtHeader)).getText().toString());
        assertEquals(2, editor.editViews.size());
        assertEquals(Color.MAGENTA, render((View) editor.editViews.get(1)).getPixel(Activity_Editor.screenWidth / 2, Activity_Editor.screenHeight / 2));
        assertFalse(editor.cropGalleryDialog.isShowing());

        answer(files[1], AlertDialog.BUTTON_NEGATIVE);
        // DELETE removes only the chosen file and toasts.
        assertFalse(files[1].exists());
        assertTrue(files[0].exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.cropGalleryDialog.isShowing());
    }

    /** Opens "Erase Images", taps the file's cell and answers USE (positive) or DELETE. */
    private void answer(File file, int which) {
        // The button with ExitEditClickListener opens the Erase Images dialog,
        // editor.cropGalleryDialog.
        button(ExitEditClickListener.class).performClick();
        GridView grid = editor.cropGalleryDialog.findViewById(R.id.gvCreation);
        assertEquals(2, grid.getAdapter().getCount());
        // The cell's position comes from the file's path in the adapter's items, so the listing
        // order does not matter. The grid is passed as the parent.
        grid.getAdapter().getView(((EditorEraseImagesAdapter) grid.getAdapter()).items.indexOf(file.getPath()), null, grid).performClick();
        assertEquals("Erase Image : DELETE ? USE", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        click(which);
    }

    @Test
    public void eraseButtonReturnsToEraseScreen() {
        // The button with EditorCloseClickListener finishes the editor.
        button(EditorCloseClickListener.class).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void backKeyClosesOpenStripThenAsksBeforeLeaving() {
        button(ToggleMenuClickListener.class).performClick();
        // With the sticker strip open, back only hides the strip and shows no dialog. Only a
        // second back asks before leaving.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.stickerScroll.getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        editor.onBackPressed();
        assertEquals("Back Alert! \nYour work will be lost.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(editor.isFinishing());
    }

    private View button(Class<?> listener) {
        // Searches only the activity window's views and returns the first match in tree order. It
        // throws if no view has that listener.
        return clickables(editor.getWindow().getDecorView(), listener).get(0);
    }

    // ---- shared with LandscapeEditorTest ----

    static void idle() {
        // Runs every main-looper task that is already due. Delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 100x60, left half A, right half B. */
    static Bitmap cutOut() {
        Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(B);
        Paint paint = new Paint();
        paint.setColor(A);
        // The whole bitmap is filled with B, then A is painted over x 0 to 50, so the left half is
        // A and the right half is B.
        new Canvas(bitmap).drawRect(0, 0, 50, 60, paint);
        return bitmap;
    }

    /** Views under root whose click listener is of that class, in tree order. */
    static List<View> clickables(View root, Class<?> listener) {
        List<View> found = new ArrayList<>();
        // The root is tested before its children, giving pre-order, and a view with no listener
        // never matches.
        if (listener.isInstance(shadowOf(root).getOnClickListener())) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(clickables(((ViewGroup) root).getChildAt(i), listener));
            }
        }
        return found;
    }

    static Bitmap bitmap(ImageView view) {
        // The cast fails if the ImageView's drawable is not a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Clicks a button of the dialog shown last. */
    static void click(int which) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(which).performClick();
        // Idles so that the work posted by the dialog button, such as dismissal or finishing, has
        // run before returning.
        idle();
    }

    static void assertNear(int expected, int actual) {
        for (int shift = 0; shift < 32; shift += 8) {
            // Compares blue, green, red and alpha one byte at a time, each within 8, and reports
            // the actual colour in hex on failure.
            assertEquals(Integer.toHexString(actual), (expected >> shift) & 255, (actual >> shift) & 255, 8);
        }
    }

    /** Edges within a pixel: in edit mode the border covers the outermost pixels. */
    static void assertBox(Rect expected, Rect actual) {
        assertTrue(expected + " " + actual, Math.abs(expected.left - actual.left) <= 1 && Math.abs(expected.top - actual.top) <= 1
                && Math.abs(expected.right - actual.right) <= 1 && Math.abs(expected.bottom - actual.bottom) <= 1);
    }

    /** Draws the sticker on its own, screen-sized; drawing also places its corner icons. */
    static Bitmap render(View sticker) {
        // The screen size comes from Activity_Editor's static values, and the landscape tests use
        // the same size.
        Bitmap bitmap = Bitmap.createBitmap(Activity_Editor.screenWidth, Activity_Editor.screenHeight, Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The bounds of the cut-out's pixels (A or B) as the sticker draws them now. */
    static Rect box(View sticker) {
        Bitmap bitmap = render(sticker);
        Rect box = new Rect();
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == A || bitmap.getPixel(x, y) == B) {
                    // The union of 1-pixel rectangles gives bounds whose right and bottom are
                    // exclusive. If no pixel matches, the Rect stays empty.
                    box.union(x, y, x + 1, y + 1);
                }
            }
        }
        return box;
    }

    /** In edit mode a sticker draws an orange border. */
    static boolean framed(View sticker) {
        Bitmap bitmap = render(sticker);
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Only an exact match with this colour counts as the frame.
                if (bitmap.getPixel(x, y) == 0xFFFF9800) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Down at the first point, moves through the rest, up at the last. */
    static void touch(View view, int... xy) {
        for (int i = 0; i < xy.length; i += 2) {
            // xy holds x, y pairs. The first pair is sent as DOWN and the rest as MOVE, with time
            // 0. A single pair gives DOWN then UP, which is a tap.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        // UP repeats the last point, so the gesture ends where the last move left it.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
    }

    /** Two fingers down across (x, y), from this spacing, moved to the other, then lifted. */
    static void pinch(View view, int x, int y, int from, int to) {
        // The sequence is: first finger down, second finger down (pointer index 1 in the action
        // bits), both move, second finger up, first finger up.
        int[][] moves = {{MotionEvent.ACTION_DOWN, from}, {MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, from},
                {MotionEvent.ACTION_MOVE, to}, {MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, to}, {MotionEvent.ACTION_UP, to}};
        for (int[] move : moves) {
            // DOWN and UP carry one pointer, and the other events carry two.
            int count = move[0] == MotionEvent.ACTION_DOWN || move[0] == MotionEvent.ACTION_UP ? 1 : 2;
            MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
            MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
            for (int i = 0; i < count; i++) {
                properties[i] = new MotionEvent.PointerProperties();
                properties[i].id = i;
                coords[i] = new MotionEvent.PointerCoords();
                // Finger 0 sits at x minus half the spacing and finger 1 at x plus half, both at
                // y. The midpoint stays fixed while only the spacing changes.
                coords[i].x = x + (i == 0 ? -move[1] : move[1]) / 2f;
                coords[i].y = y;
            }
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, move[0], count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }

    /** Clicks the button, picks a 400x400 photo, runs the crop stand-in; returns the cropped file. */
    static Bitmap pickAndCrop(Activity activity, View button, int color) throws Exception {
        button.performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The pick is taken from the plain started queue and answered with a file URI. The editor
        // is then expected to start the crop for result with request code 69.
        Intent pick = shadow.getNextStartedActivity();
        File photo = new File(activity.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        // The crop activity is only created, and its result code and result intent are passed back
        // as the crop result.
        ShadowActivity cropper = shadowOf(Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get());
        shadow.receiveResult(crop.intent, cropper.getResultCode(), cropper.getResultIntent());
        // Idles so the editor finishes handling the crop result before the cropped file is read
        // from the cache directory.
        idle();
        return BitmapFactory.decodeFile(new File(activity.getCacheDir(), BaseApplication.cropImageFileName).getPath());
    }

    /** Two cut-outs where the erase screen saves them: MAGENTA first, CYAN second. */
    static File[] eraseImages(Activity activity) throws Exception {
        // The directory is under external storage at DCIM plus the app's save_path string. mkdirs
        // creates it if it is missing.
        File dir = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + activity.getString(R.string.save_path));
        dir.mkdirs();
        File[] files = {new File(dir, "1.png"), new File(dir, "2.png")};
        int[] colors = {Color.MAGENTA, Color.CYAN};
        for (int i = 0; i < 2; i++) {
            // Each file is a 40x40 PNG of one solid colour, so a sticker made from it renders that
            // colour at its centre.
            Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return files;
    }
}
