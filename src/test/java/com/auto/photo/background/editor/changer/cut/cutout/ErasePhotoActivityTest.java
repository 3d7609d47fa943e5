/*
 * Robolectric tests of the erase screen, started on a 640 by 900 red JPEG. One test sets brush
 * size, offset and hardness, erases one spot and saves, then checks alpha around the spot in the
 * saved PNG and which editor opens next. The other test checks undo and redo across four strokes,
 * including that a new stroke drops the redo step.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ErasePhotoActivityTest {
    private ErasePhotoActivity activity;

    /** Starts the screen as Activity_Slash.handleCropResult does, with an opaque JPEG in the cache. */
    @Before
    public void setUp() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "CropImage.jpg");
        Bitmap bitmap = Bitmap.createBitmap(640, 900, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        FileOutputStream out = new FileOutputStream(photo);
        // JPEG has no alpha, so every pixel starts fully opaque.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErasePhotoActivity.class);
        intent.setData(Uri.fromFile(photo));
        activity = Robolectric.buildActivity(ErasePhotoActivity.class, intent).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setProgress fires the bar's change listener with fromUser false, which is enough to update
     * the screen's settings.
     */
    private void seek(int id, int progress) {
        ((SeekBar) activity.findViewById(id)).setProgress(progress);
    }

    /**
     * DOWN and UP at the same point make a single dab.
     */
    private void stroke(int x, int y) {
        activity.brushView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.brushView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static int alpha(Bitmap bitmap, int x, int y) {
        return Color.alpha(bitmap.getPixel(x, y));
    }

    @Test
    public void strokeThenSaveWritesTransparentPngAndOpensPortraitEditor() {
        // Portrait mode, so saving must open Activity_Editor.
        BaseApplication.landscapeMode = false;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        seek(R.id.erase_size, 30);
        seek(R.id.erase_offset, 80);
        seek(R.id.erase_hardness, 90);
        assertEquals("90% Hardness", activity.hardnessText.getText().toString());
        // The touch lands 80 pixels below the checked point, matching offset 80. The asserts
        // expect the erase centred at (cx, 150) and the touch point itself left opaque.
        int cx = activity.brushView.maskBitmap.getWidth() / 2, cy = 150;
        stroke(cx, cy + 80);

        activity.findViewById(R.id.erase_save).performClick();
        idle();

        // The save must write exactly one file into DCIM plus save_path on external storage.
        File[] saved = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + activity.getString(R.string.save_path)).listFiles();
        assertEquals(1, saved.length);
        assertEquals(saved[0].getAbsolutePath(), activity.outputPath);
        assertTrue(activity.outputPath.endsWith(".png"));
        Bitmap png = BitmapFactory.decodeFile(activity.outputPath);
        // Expected alpha at the centre is 0, near 0 at 15 pixels out with size 30, and fully
        // opaque at 55 pixels out.
        assertEquals(0, alpha(png, cx, cy));
        assertTrue(alpha(png, cx + 15, cy) < 16);
        assertEquals(255, alpha(png, cx + 55, cy));
        assertEquals(255, alpha(png, cx, cy + 80));
        // Far from the stroke, near the left edge, the image stays opaque.
        assertEquals(255, alpha(png, 5, png.getHeight() / 2));
        // The erase is also in BaseApplication.primaryBitmap, which the next editor receives.
        assertEquals(0, alpha(BaseApplication.primaryBitmap, cx, cy));
        assertEquals(Activity_Editor.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void undoAndRedoStepOneStrokeAndNewStrokeDropsRedo() {
        // Offset 0, so each stroke erases at the touch point itself.
        seek(R.id.erase_size, 20);
        seek(R.id.erase_offset, 0);
        seek(R.id.erase_hardness, 95);
        // Read once; undo and redo must change this same bitmap for the checks to see them.
        Bitmap mask = activity.brushView.maskBitmap;
        // The first three points are stroked in order, and the fourth is stroked later by the
        // "stroke" step.
        int[][] at = {{50, 150}, {144, 150}, {238, 150}, {144, 300}};
        for (int i = 0; i < 3; i++) {
            stroke(at[i][0], at[i][1]);
        }
        // After the three strokes the pattern is 0001. One undo gives 0011 and a second gives
        // 0111. Redo gives 0011, a new stroke gives 0010, and the next redo does nothing because
        // that stroke dropped it. A final undo gives 0011.
        String[] steps = {"undo 0011", "undo 0111", "redo 0011", "stroke 0010", "redo 0010", "undo 0011"};
        for (String step : steps) {
            if (step.startsWith("undo")) {
                activity.findViewById(R.id.erase_undo).performClick();
            } else if (step.startsWith("redo")) {
                activity.findViewById(R.id.erase_redo).performClick();
            } else {
                stroke(at[3][0], at[3][1]);
            }
            // One digit per point: 0 erased, 1 opaque.
            String shown = "";
            for (int[] p : at) {
                // Any alpha other than 0 or 255 shows as "?", so a partly erased point fails the
                // comparison.
                shown += alpha(mask, p[0], p[1]) == 0 ? "0" : alpha(mask, p[0], p[1]) == 255 ? "1" : "?";
            }
            // The step text is the failure message, and the digits after its space are the
            // expected pattern.
            assertEquals(step, step.substring(step.indexOf(' ') + 1), shown);
        }
    }
}
