/*
 * Runs the erase screen. onCreate stores the display size in static fields, binds the toolbar
 * buttons and three seek bars to listeners that hold this activity, builds an EraseBrushView, fits
 * the photo from the intent's file path into its mask through the canvas field, and posts the
 * first snapshot. The static captureView, saveBitmap and savePng helpers write bitmaps and are
 * also called from other screens. The back key only leaves after the user confirms.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Erase screen. The cropped photo (intent data, a file URI) is drawn into the brush view's mask,
 * strokes clear it, and save hands the cut-out to the portrait or landscape editor.
 */
public class ErasePhotoActivity extends Activity {
    // Read by EraseBrushView's constructor, so both are set before it is built.
    public static int screenWidth;
    public static int screenHeight;

    /**
     * Must already be non-null when onCreate draws the photo, which happens right after the brush
     * view is built with this activity.
     */
    Canvas canvas;
    EraseBrushView brushView;
    View toolbarLayout;
    View saveButton;
    TextView hardnessText;
    ProgressDialog progressDialog;

    /**
     * Raw list of mask snapshots; historyIndex is the one shown.
     */
    ArrayList history = new ArrayList();
    int historyIndex = 0;

    // Starting values match the seek bars' progress in activity_erase_photo.xml.
    int offset = 100;
    int size = 40;
    String outputPath;
    // Never set; EraseSaveImageTask opens the next editor only while it is empty.
    String resultPath = "";

    /**
     * ARGB_8888 with no fill, so erased pixels stay transparent.
     */
    public static Bitmap captureView(View view) {
        // The view must be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes a PNG (alpha kept) into the folder the editors' "Erase Images" dialog lists and
     * returns its path.
     */
    public static String saveBitmap(ErasePhotoActivity activity, Bitmap bitmap) throws IOException {
        // The folder is the external storage root, then /DCIM/, then the save_path string
        // resource.
        return savePng(Environment.getExternalStorageDirectory().toString() + "/DCIM/" + activity.getString(R.string.save_path), bitmap);
    }

    /** Writes bitmap as a timestamped PNG into folder, made if missing, and returns its path. */
    static String savePng(String folder, Bitmap bitmap) throws IOException {
        // Named by the current time in milliseconds, so two saves in the same millisecond into one
        // folder would get the same name.
        File file = new File(folder, System.currentTimeMillis() + ".png");
        // The mkdirs result is not checked; if the folder cannot be made, the FileOutputStream
        // constructor throws instead.
        file.getParentFile().mkdirs();
        FileOutputStream fos = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        fos.close();
        return file.getAbsolutePath();
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Back Alert! \nYour work will be lost.");
        builder.setCancelable(true);
        builder.setPositiveButton("YES", new EraseExitConfirmListener(this));
        builder.setNegativeButton("NO", new EraseExitCancelListener(this));
        builder.create().show();
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is built for a window without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Display display = getWindowManager().getDefaultDisplay();
        // Deprecated Display getters, covered by the suppression on onCreate.
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        setContentView(R.layout.activity_erase_photo);

        toolbarLayout = findViewById(R.id.erase_toolbar);
        toolbarLayout.setOnClickListener(new EraseToolbarNoOpListener(this));
        saveButton = findViewById(R.id.erase_save);
        saveButton.setOnClickListener(new EraseSaveClickListener(this));
        findViewById(R.id.erase_undo).setOnClickListener(new PreviousClickListener(this));
        findViewById(R.id.erase_redo).setOnClickListener(new NextClickListener(this));
        findViewById(R.id.erase_tools).setOnClickListener(new ToggleToolbarClickListener(this));
        hardnessText = (TextView) findViewById(R.id.erase_hardness_text);
        ((SeekBar) findViewById(R.id.erase_size)).setOnSeekBarChangeListener(new SizeSeekListener(this));
        ((SeekBar) findViewById(R.id.erase_offset)).setOnSeekBarChangeListener(new OffsetSeekListener(this));
        ((SeekBar) findViewById(R.id.erase_hardness)).setOnSeekBarChangeListener(new HardnessSeekListener(this));

        // The view draws the mask unscaled at (0,0), so it is sized to the mask.
        brushView = new EraseBrushView(this, this);
        Bitmap mask = brushView.maskBitmap;
        // getPath keeps only the path part of the URI; if decodeFile returns null, the next line
        // throws NullPointerException.
        Bitmap photo = BitmapFactory.decodeFile(getIntent().getData().getPath());
        // Fit inside the mask, aspect ratio kept, centred.
        float scale = Math.min((float) mask.getWidth() / photo.getWidth(), (float) mask.getHeight() / photo.getHeight());
        float left = (mask.getWidth() - photo.getWidth() * scale) / 2;
        float top = (mask.getHeight() - photo.getHeight() * scale) / 2;
        // Because the image is centred, width minus left equals left plus the scaled width, so the
        // rectangle is (0, 480, 1080, 1020) in the example above.
        canvas.drawBitmap(photo, null, new RectF(left, top, mask.getWidth() - left, mask.getHeight() - top), new Paint(Paint.FILTER_BITMAP_FLAG));
        ((FrameLayout) findViewById(R.id.erase_container)).addView(brushView, 0, new FrameLayout.LayoutParams(mask.getWidth(), mask.getHeight(), Gravity.CENTER));

        // Runs after the first layout: stores the first snapshot and draws the cursor.
        brushView.post(new ResetAndRedrawRunnable(this));
    }
}
