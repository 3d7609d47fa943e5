/*
 * Runs the text-styling screen. onCreate looks up the frame and the edit field, then binds the
 * font list, four seek bars and five buttons to listener objects that each hold this activity and
 * work on its package-private fields. Both colour pickers open at pickerColor and differ only in
 * which listener receives the chosen colour. captureView and trimTransparent turn the laid-out
 * frame into a bitmap cut down to its visible pixels.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.b.a.BubbleTextView;
import com.evlalor.view.StickerView;
import yuku.ambilwarna.AmbilWarnaDialog;

import java.util.ArrayList;

/**
 * Text screen: the user types into sampleText and styles it; done captures textFrame, trims it to
 * the text and hands it to the editors through BaseApplication.secondaryBitmap.
 */
public class Activity_Text extends Activity {
    /**
     * Static, so these references are shared by every instance and outlive the activity that set
     * them.
     */
    public static StickerView currentSticker;
    public static BubbleTextView previousSticker;

    EditText sampleText;
    FrameLayout textFrame;
    ArrayList<View> stickers = new ArrayList<>();
    /**
     * Starting colour of both AmbilWarna dialogs; whichever picker is opened shows this value
     * first.
     */
    int pickerColor = Color.BLACK;
    /** The shadow colour (set by TextShadowColorListener). */
    int textColor = Color.BLACK;
    /**
     * Shadow settings kept between seek-bar callbacks; as float fields they start at 0 until a bar
     * moves.
     */
    float shadowBlur;
    float shadowDx;
    float shadowDy;
    ProgressDialog progressDialog;
    /** Path of the text image that TextSaveImageTask writes for sharing. */
    String sharePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        textFrame = (FrameLayout) findViewById(R.id.textFrame);
        sampleText = (EditText) findViewById(R.id.sampleText);
        // The two view fields are looked up first because every listener below reaches sampleText,
        // textFrame and the style fields through this activity.
        textFrame.setOnClickListener(new TextClearEditClickListener(this));
        findViewById(R.id.controlPanel).setOnClickListener(new TextControlPanelNoOpListener(this));
        findViewById(R.id.buttonPanel).setOnClickListener(new TextButtonPanelNoOpListener(this));

        HscView fontList = (HscView) findViewById(R.id.fontList);
        fontList.setAdapter(new FontListAdapter(this));
        fontList.setOnItemClickListener(new FontItemClickListener(this));

        ((SeekBar) findViewById(R.id.sizeSeek)).setOnSeekBarChangeListener(new TextSizeSeekListener(this));
        ((SeekBar) findViewById(R.id.blurSeek)).setOnSeekBarChangeListener(new ShadowBlurSeekListener(this));
        ((SeekBar) findViewById(R.id.shadowXSeek)).setOnSeekBarChangeListener(new ShadowOffsetXSeekListener(this));
        ((SeekBar) findViewById(R.id.shadowYSeek)).setOnSeekBarChangeListener(new ShadowOffsetYSeekListener(this));

        findViewById(R.id.colorButton).setOnClickListener(new TextColorButtonClickListener(this));
        findViewById(R.id.shadowColorButton).setOnClickListener(new TextShadowColorButtonClickListener(this));
        findViewById(R.id.gravityButton).setOnClickListener(new GravityDialogListener(this));
        findViewById(R.id.shareButton).setOnClickListener(new SaveTextClickListener(this));
        findViewById(R.id.doneButton).setOnClickListener(new SaveWithTextClickListener(this));
    }

    /**
     * The erase screen's transparent ARGB_8888 capture (no fill), so only the text is left for
     * trimTransparent.
     */
    public static Bitmap captureView(View view) {
        return ErasePhotoActivity.captureView(view);
    }

    /**
     * Crops to the box around every pixel that is not fully transparent; the last such column and
     * row are inside the crop. With no such pixel the bitmap is returned as it is.
     */
    Bitmap trimTransparent(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Copies the whole bitmap into one int per pixel, so memory use grows with width times
        // height.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The start values lie outside any real range, so the first non-transparent pixel sets all
        // four bounds; right still at -1 after the scan means none was found.
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (Color.alpha(pixels[y * width + x]) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // Bounds are inclusive, hence the +1. For a 10×5 bitmap with visible pixels only at (2,1)
        // and (6,3), left 2, right 6, top 1 and bottom 3 give a 5×3 crop starting at (2,1).
        return right < 0 ? bitmap : Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }

    void openTextColorPicker(boolean supportsAlpha) {
        new AmbilWarnaDialog(this, pickerColor, supportsAlpha, new ColorPickListener(this)).show();
    }

    void openShadowColorPicker(boolean supportsAlpha) {
        // Opens at pickerColor, not at textColor, so the shadow picker starts from the same colour
        // as the text picker.
        new AmbilWarnaDialog(this, pickerColor, supportsAlpha, new TextShadowColorListener(this)).show();
    }
}
