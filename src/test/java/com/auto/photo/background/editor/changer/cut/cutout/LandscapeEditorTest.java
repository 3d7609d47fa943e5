/*
 * Robolectric tests for the landscape cut-out editor, CopyPasteLandScapeActivity. Before each
 * test, setUp builds a fresh activity with a two-colour cut-out in BaseApplication.primaryBitmap
 * and landscapeMode on. Each test then clicks the editor's buttons, thumbnail strips, sticker
 * corners and dialogs, and checks the resulting bitmaps, sticker lists and finishing state. The
 * "land" qualifier makes Robolectric resolve landscape resources. Buttons are read from the
 * activity's fields by name. The pixel and touch helpers are statically imported from
 * PortraitEditorTest, so a change there affects both editors' tests.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import static com.auto.photo.background.editor.changer.cut.cutout.PortraitEditorTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.evlalor.view.StickerView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
public class LandscapeEditorTest {
    private CopyPasteLandScapeActivity editor;

    /** Opens the editor as EraseSaveImageTask does when landscape was chosen. */
    @Before
    public void setUp() {
        // The editor is expected to read these static fields while it is created, so they must be
        // set before buildActivity. Static fields also outlive a test, which is why every setUp
        // assigns both.
        BaseApplication.primaryBitmap = cutOut();
        BaseApplication.landscapeMode = true;
        editor = Robolectric.buildActivity(CopyPasteLandScapeActivity.class).setup().get();
        // Runs the work the editor posted to the main looper during setup, so the cut-out sticker
        // is placed before any assertion looks at it.
        idle();
    }

    @Test
    public void opensWithCutOutOverDefaultBackground() {
        assertTrue(bitmap(editor.mainImage).sameAs(asset("bg_land_view/cutpastebacklandscp2.webp")));
        // Child 1 of canvasFrame is the cut-out sticker, and it starts out as the active sticker.
        StickerView cutOut = (StickerView) editor.canvasFrame.getChildAt(1);
        assertSame(CopyPasteLandScapeActivity.activeSticker, cutOut);
        Rect box = box(cutOut);
        Bitmap shown = CopyPasteLandScapeActivity.captureView(editor.canvasFrame);
        // The samples are taken 5 px inside the left and right edges at mid-height. A on the left
        // and B on the right shows the cut-out is drawn unmirrored, and assertNear allows 8 per
        // channel for scaling.
        assertNear(A, shown.getPixel(box.left + 5, box.centerY()));
        assertNear(B, shown.getPixel(box.right - 5, box.centerY()));
    }

    @Test
    public void backgroundStripSetsChosenBackground() {
        button("backgroundButton").performClick();
        assertEquals(View.VISIBLE, editor.backgroundScroll.getVisibility());
        // The strip's inner container holds 30 cells. Clicking index 7 must load
        // cutpastebacklandscp7, so a cell's index matches the asset's number.
        assertEquals(30, thumbs(editor.backgroundScroll).getChildCount());
        thumb(editor.backgroundScroll, 7).performClick();
        assertTrue(bitmap(editor.mainImage).sameAs(asset("bg_land_view/cutpastebacklandscp7.webp")));
    }

    @Test
    public void ownPhotoIsCroppedToSixteenByNineAndFillsBackground() throws Exception {
        Bitmap cropped = pickAndCrop(editor, button("selectPhotoButton"), Color.BLUE);
        // pickAndCrop supplies a 400x400 photo, and a 16:9 crop of it keeps the width: 400 x (9 *
        // 400 / 16) = 400 x 225.
        assertEquals(400, cropped.getWidth());
        assertEquals(9 * 400 / 16, cropped.getHeight());
        Bitmap background = bitmap(editor.mainImage);
        // The cropped picture is then scaled to the full screen size as the background, so a
        // corner pixel still has the photo's colour.
        assertEquals(CopyPasteLandScapeActivity.screenWidth, background.getWidth());
        assertEquals(CopyPasteLandScapeActivity.screenHeight, background.getHeight());
        assertNear(Color.BLUE, background.getPixel(10, 10));
    }

    @Test
    public void stickerStripAddsStickerAndStickersSelectDuplicateAndDelete() {
        button("addStickerButton").performClick();
        assertEquals(View.VISIBLE, editor.stickerScroll.getVisibility());
        assertEquals(85, thumbs(editor.stickerScroll).getChildCount());
        thumb(editor.stickerScroll, 4).performClick();
        // The new sticker is appended after the cut-out at index 0.
        assertEquals(2, editor.stickerViews.size());
        StickerView added = (StickerView) editor.stickerViews.get(1);
        assertSame(added, CopyPasteLandScapeActivity.activeSticker);
        Bitmap sticker = asset("sticker_view/stickers_4.webp");
        // The sticker's own centre pixel shows at the centre of a screen-sized render, so a new
        // sticker is expected to be placed centred.
        assertEquals(sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2),
                render(added).getPixel(Activity_Editor.screenWidth / 2, Activity_Editor.screenHeight / 2));

        StickerView cutOut = (StickerView) editor.stickerViews.get(0);
        Rect start = box(cutOut);
        // A tap inside the cut-out's box selects it. Only the selected sticker draws the orange
        // frame.
        touch(cutOut, start.centerX(), start.centerY());
        assertSame(cutOut, CopyPasteLandScapeActivity.activeSticker);
        assertTrue(framed(cutOut));
        assertFalse(framed(added));

        // Tapping the top-left corner duplicates the sticker. The copy is added to canvasFrame and
        // drawn at the original's box.
        touch(cutOut, start.left, start.top);
        assertEquals(3, editor.stickerViews.size());
        StickerView copy = (StickerView) editor.stickerViews.get(2);
        assertSame(editor.canvasFrame, copy.getParent());
        assertBox(start, box(copy));

        // A tap on bare canvas at (5, 5) leaves edit mode, so the active sticker stops drawing its
        // frame.
        touch(editor.canvasFrame, 5, 5);
        assertFalse(framed(CopyPasteLandScapeActivity.activeSticker));

        // right - 1 is used because Rect.right is exclusive. A tap on the top-right corner deletes
        // the copy, removing it from stickerViews and detaching it from its parent.
        touch(copy, start.right - 1, start.top);
        assertEquals(2, editor.stickerViews.size());
        assertNull(copy.getParent());
    }

    @Test
    public void colourStripColoursBackgroundAndSavedPicture() {
        // Makes AsyncTask bodies run inline on the calling thread, so the background fill and the
        // save finish before idle() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        button("colorButton").performClick();
        assertEquals(View.VISIBLE, editor.colorScroll.getVisibility());
        assertEquals(30, thumbs(editor.colorScroll).getChildCount());
        thumb(editor.colorScroll, 2).performClick();
        idle();
        // The expected colour is the default colour list's entry 2 with "#" prepended. Thumbnail
        // index 2 is expected to use that entry.
        int colour = Color.parseColor("#" + AllColor.getDefaultColorList()[2]);
        assertEquals(colour, bitmap(editor.mainImage).getPixel(5, 5));

        button("saveButton").performClick();
        idle();
        Bitmap saved = BitmapFactory.decodeFile(editor.cropPath);
        // The saved file is decoded from cropPath, so only a near match is required. Checking
        // opposite corners shows the whole saved picture carries the colour.
        assertNear(colour, saved.getPixel(5, 5));
        assertNear(colour, saved.getPixel(saved.getWidth() - 5, saved.getHeight() - 5));
    }

    @Test
    public void eraseImagesUseAddsStickerAndDeleteRemovesFile() throws Exception {
        // files[0] is the MAGENTA picture and files[1] the CYAN one.
        File[] files = eraseImages(editor);
        answer(files[0], AlertDialog.BUTTON_POSITIVE);
        assertEquals("Erase Images", ((TextView) editor.cropDialog.findViewById(R.id.txtHeader)).getText().toString());
        assertEquals(2, editor.stickerViews.size());
        // USE adds the chosen picture as a second sticker, which renders magenta at the screen
        // centre.
        assertEquals(Color.MAGENTA, render((View) editor.stickerViews.get(1)).getPixel(Activity_Editor.screenWidth / 2, Activity_Editor.screenHeight / 2));
        assertFalse(editor.cropDialog.isShowing());

        answer(files[1], AlertDialog.BUTTON_NEGATIVE);
        // DELETE removes only the chosen file, shows a toast and closes the dialog.
        assertFalse(files[1].exists());
        assertTrue(files[0].exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.cropDialog.isShowing());
    }

    /** Opens "Erase Images" (the crop button), taps the file's cell and answers USE (positive) or DELETE. */
    private void answer(File file, int which) {
        button("cropButton").performClick();
        // The adapter is read from the dialog's grid, and it must list exactly the two files
        // written by eraseImages.
        LandscapeEraseImagesAdapter adapter = (LandscapeEraseImagesAdapter) ((GridView) editor.cropDialog.findViewById(R.id.gvCreation)).getAdapter();
        assertEquals(2, adapter.getCount());
        // The cell is looked up by the file's path in the adapter's images list, so the order the
        // adapter lists files in does not matter.
        adapter.getView(adapter.images.indexOf(file.getPath()), null, null).performClick();
        assertEquals("Erase Image : DELETE ? USE", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        click(which);
    }

    @Test
    public void eraseButtonGoesBackToTheEraseScreen() {
        button("eraseButton").performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void backKeyClosesOpenStripThenAsksBeforeLeaving() {
        button("colorButton").performClick();
        // With a strip open, back only hides that strip and shows no dialog. Only a second back
        // asks before leaving.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.colorScroll.getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        editor.onBackPressed();
        assertEquals("Back Alert! \nYour work will be lost.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(editor.isFinishing());
    }

    private View button(String field) {
        // ReflectionHelpers reads the field by name at run time, so renaming a field in the
        // activity breaks these tests only when they run.
        return ReflectionHelpers.getField(editor, field);
    }

    private static ViewGroup thumbs(HorizontalScrollView strip) {
        // A strip's only child is the container that holds the thumbnail cells.
        return (ViewGroup) strip.getChildAt(0);
    }

    private static View thumb(HorizontalScrollView strip, int index) {
        // Each cell is a ViewGroup, and the clickable thumbnail is its first child.
        return ((ViewGroup) thumbs(strip).getChildAt(index)).getChildAt(0);
    }

    private Bitmap asset(String path) {
        // Uses the activity's own asset loader so that sameAs compares bitmaps decoded the same
        // way.
        return CopyPasteLandScapeActivity.loadAssetBitmap(editor, path);
    }
}
