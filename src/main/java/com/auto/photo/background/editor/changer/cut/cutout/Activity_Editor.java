/*
 * Builds and runs a full-screen photo composer: a white canvas holding a background image and
 * stacked StickerView layers, a bottom panel with four buttons over three hidden thumbnail strips,
 * and a top row of four buttons. onCreate builds every view in code from the screen size it stores
 * in the static screenWidth and screenHeight fields, which the thumbnail builders and the crop
 * size limit read later. Listener classes call back into the package-level methods here to add
 * layers, pick or crop an image, pick a colour or save. Picker and crop results come back through
 * onActivityResult. onResume adds a text layer whenever the static shouldAddText flag has been
 * set.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evlalor.view.StickerView;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.yalantis.ucrop.UCrop;
import pl.aprilapps.easyphotopicker.EasyImage;
import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class Activity_Editor extends Activity {

    /**
     * Set by onCropResult to the file path resolved from the crop output URI.
     */
    private String imagePath;
    private EditorEraseImagesAdapter adapter;
    private TextView txtHeader;
    private GridView gvCreation;
    private ImageView photoButton;
    private ImageView galleryButton;
    private ImageView stickerButton;
    private ImageView textButton;
    FrameLayout eraseFrame;
    FrameLayout bottomPanel;
    HorizontalScrollView backgroundScroll;
    HorizontalScrollView stickerScroll;
    HorizontalScrollView overlayScroll;
    private ImageView saveButton;
    private ImageView cropButton;
    private ImageView colorButton;
    private ImageView eraseButton;
    FrameLayout canvasFrame;
    public AspectImageView mainImageView;

    /**
     * Raw list of every sticker and text layer added to canvasFrame, in the order they were added;
     * it must exist before addStickerView runs, which is why onCreate creates it ahead of the
     * first layer.
     */
    ArrayList editViews;

    /**
     * Static, so edit state is shared by every instance and by other classes; setCurrentEditView
     * turns this view's edit mode off along with the current one.
     */
    public static com.b.a.BubbleTextView lastEditView;
    public static StickerView currentEditView;

    InterstitialAd interstitialAd;

    EditorCallback editListener = new EditorCallbackImpl(this);
    /**
     * Filled in onCreate from the default display; every thumbnail size, the canvas size and the
     * crop size limit are derived from these two values.
     */
    public static int screenWidth;
    public static int screenHeight;
    String outputPath;
    String tempPath;
    Dialog cropGalleryDialog;
    ProgressDialog progressDialog;

    AlertDialog.Builder backAlertBuilder;
    public static boolean shouldAddText = false;
    /**
     * Initial colour handed to the colour picker dialog in openColorPicker.
     */
    int pickerColor = -5491902;
    String sharePath = "";

    /**
     * Decodes an asset straight into a bitmap; an IOException is swallowed and null is returned,
     * and null also comes back when BitmapFactory cannot decode the stream.
     */
    public static Bitmap loadAssetBitmap(Context context, String fileName) {
        Bitmap bitmap = null;
        try {
            InputStream stream = context.getAssets().open(fileName);
            bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
        } catch (IOException e) {
        }
        return bitmap;
    }

    /**
     * Finds the bounding box of every pixel whose ARGB value is not 0 and crops to it; only fully
     * transparent black counts as empty, so transparent pixels with any colour bits set are kept.
     */
    private Bitmap trimTransparentBorders(Bitmap bitmap) {
        int left = bitmap.getWidth();
        int top = bitmap.getHeight();
        int right = 0;
        int bottom = 0;

        // Column-major scan calling getPixel once per pixel, so the cost grows with width times
        // height.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    if (top > y) {
                        top = y;
                    }
                    if (bottom < y) {
                        bottom = y;
                    }
                    if (left > x) {
                        left = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
            }
        }

        // Example: on a 100x100 bitmap whose non-zero pixels span x 10..59 and y 20..79, the crop
        // starts at (10, 20) with size 50x60.
        int trimmedWidth = right - left + 1;
        int trimmedHeight = bottom - top + 1;

        // With no non-zero pixel, left stays at the width and right at 0, so the width is not
        // positive and the original bitmap is returned.
        if (trimmedWidth > 0 && trimmedHeight > 0) {
            return Bitmap.createBitmap(bitmap, left, top, trimmedWidth, trimmedHeight);
        } else {
            return bitmap;
        }
    }

    /**
     * Renders a view into a new bitmap the size of its current layout; RGB_565 has no alpha
     * channel, so any transparency comes out opaque.
     */
    public static Bitmap captureViewBitmap(View view) {
        // Create a bitmap with the same dimensions as the view
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);

        // If the view has a background drawable, draw it onto the canvas
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            // If no background drawable, draw a white background
            canvas.drawColor(Color.WHITE);
        }

        // Draw the contents of the view onto the canvas
        view.draw(canvas);

        return bitmap;
    }

    /**
     * Makes UCrop write its result as JPEG; it returns the same request so it can be chained after
     * applyCropRatio.
     */
    private UCrop applyJpegOptions(UCrop request) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        return request.withOptions(options);
    }

    private void handleResultIntent(Intent intent) {
    }


    /**
     * Turns edit mode off on both the current layer and lastEditView before turning it on for the
     * new one, so at most one of these tracked views shows edit handles.
     */
    private void setCurrentEditView(StickerView newEditView) {
        if (currentEditView != null) {
            currentEditView.setInEdit(false);
        }
        if (lastEditView != null) {
            lastEditView.setInEdit(false);
        }
        currentEditView = newEditView;
        newEditView.setInEdit(true);
    }

    /**
     * Crops only the first file of the list, which must not be empty, because get(0) throws on an
     * empty list.
     */
    void cropFirstImage(List<File> imageFiles) {
        Uri sourceUri = Uri.fromFile(imageFiles.get(0));
        // The destination is a fixed name in the cache directory, so each crop overwrites the
        // previous result.
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), BaseApplication.cropImageFileName));
        UCrop cropRequest = UCrop.of(sourceUri, destinationUri);
        // start(this) launches the crop screen, and its result returns to onActivityResult with
        // UCrop.REQUEST_CROP.
        applyJpegOptions(applyCropRatio(cropRequest)).start(this);
    }

    /**
     * Locks the crop to a 9:16 portrait ratio and caps the output at the screen size, for example
     * 1080x1920 on a 1080x1920 display.
     */
    private UCrop applyCropRatio(UCrop request) {
        return request.withAspectRatio(9.0f, 16.0f).withMaxResultSize(screenWidth, screenHeight);
    }

    /**
     * Builds the name from the external storage root, the save_path string and the current time in
     * milliseconds, with nothing inserted between them, so any separators have to come from
     * save_path itself. The bitmap is trimmed to its non-empty area before it is compressed as
     * JPEG at quality 90. The method returns "" when compress reports failure or when opening or
     * writing the file throws.
     */
    String saveBitmapToFile(Bitmap bitmap) {
        // Generate the file path
        String filePath = Environment.getExternalStorageDirectory().toString() +
                getString(R.string.save_path) +
                System.currentTimeMillis() +
                ".jpg";

        // Create directories if they don't exist
        File file = new File(filePath);
        // The boolean from mkdirs is not checked; a missing directory surfaces as the
        // FileNotFoundException below.
        file.getParentFile().mkdirs();

        // Save the bitmap to the file
        try (OutputStream fos = new FileOutputStream(filePath)) {
            // JPEG keeps no alpha, so the trimmed transparent border would otherwise be saved as
            // solid pixels.
            Bitmap trimmedBitmap = trimTransparentBorders(bitmap);
            if (!trimmedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                return "";
            }
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

        // An empty path tells EditorSaveImageTask that the write failed.
        return filePath;
    }

    /**
     * Scales the crop result to exactly the screen size without filtering. A 720x1280 crop on a
     * 1080x1920 screen grows by 1.5 on both axes; other ratios are stretched unevenly.
     */
    private void onCropResult(Intent data) {
        Uri resultUri = UCrop.getOutput(data);
        if (resultUri != null) {
            imagePath = resolveFilePath(resultUri);
            Bitmap cropImage = BitmapFactory.decodeFile(imagePath);
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(cropImage, screenWidth, screenHeight, false);
            mainImageView.setImageBitmap(resizedBitmap);
        }
    }

    /**
     * Adds a bitmap as a new movable layer on top of canvasFrame and makes it the active layer;
     * onCreate uses it for BaseApplication.primaryBitmap.
     */
    @SuppressLint("ClickableViewAccessibility")
    final void addStickerView(Bitmap bitmap) {
        StickerView stickerView = new StickerView(this);
        stickerView.setImageBitmap(bitmap);
        stickerView.setOnTouchListener(new EditorBottomTouchListener(this));
        stickerView.setOperationListener(new EditorStickerCallback(this, stickerView, bitmap));

        // addView applies these match-parent params, so the sticker view fills canvasFrame and the
        // 200x200 params set just before are replaced.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER);
        stickerView.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        // Views added later draw above earlier ones, so every sticker sits over mainImageView,
        // which onCreate adds first.
        canvasFrame.addView(stickerView, params);

        editViews.add(stickerView);
        setCurrentEditView(stickerView);
    }

    /**
     * Confirmation shown by onBackPressed once every thumbnail strip is hidden; YES goes to
     * ExitConfirmListener and NO to DialogDismissListener.
     */
    private void showBackAlert() {
        backAlertBuilder = new AlertDialog.Builder(this);
        backAlertBuilder.setMessage("Back Alert! \nYour work will be lost.");
        backAlertBuilder.setCancelable(true);
        backAlertBuilder.setPositiveButton("YES", new ExitConfirmListener(this));
        backAlertBuilder.setNegativeButton("NO", new DialogDismissListener(this));
        AlertDialog alertDialog = backAlertBuilder.create();
        alertDialog.show();
    }

    /**
     * Same as addStickerView, but with the top touch listener and EditorStickerListener; onResume
     * uses it for BaseApplication.secondaryBitmap.
     */
    @SuppressLint("ClickableViewAccessibility")
    final void addTextView(Bitmap bitmap) {
        StickerView textView = new StickerView(this);
        textView.setImageBitmap(bitmap);
        textView.setOnTouchListener(new EditorTopTouchListener(this));
        textView.setOperationListener(new EditorStickerListener(this, textView, bitmap));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        canvasFrame.addView(textView, params);

        editViews.add(textView);
        setCurrentEditView(textView);
    }

    /**
     * Asks the content resolver for the MediaStore DATA column of the URI; when no cursor comes
     * back, the URI's own path is used instead.
     */
    public String resolveFilePath(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        } else {
            cursor.moveToFirst();
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            cursor.close();
            return path;
        }
    }

    /**
     * Crop results go to onCropResult and every other successful result goes to EasyImage, which
     * reports picks to EditorImagePickerCallback; results that are neither RESULT_OK nor
     * UCrop.RESULT_ERROR are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                onCropResult(data);
            } else {
                EasyImage.handleActivityResult(requestCode, resultCode, data, this, new EditorImagePickerCallback(this));
            }
        }
        if (resultCode == UCrop.RESULT_ERROR) {
            handleResultIntent(data);
        }
    }

    /**
     * Opens a full-screen dialog whose grid lists every file in the DCIM folder named by
     * save_path. When that folder does not exist, no adapter is set and the grid stays empty.
     */
    void showGalleryDialog() {
        RelativeLayout adView;
        cropGalleryDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        cropGalleryDialog.setContentView(R.layout.dialog_crop_gallery);
        cropGalleryDialog.setCancelable(true);
        cropGalleryDialog.setCanceledOnTouchOutside(true);
        try {
            adView = (RelativeLayout) cropGalleryDialog.findViewById(R.id.adViewarel);

            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
                adView.getLayoutParams().height = 0;
            } else {
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        txtHeader = (TextView) cropGalleryDialog.findViewById(R.id.txtHeader);
        gvCreation = (GridView) cropGalleryDialog.findViewById(R.id.gvCreation);

        txtHeader.setText("Erase Images");

        File file = new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/" + getString(R.string.save_path));
        if (file.exists()) {
            adapter = new EditorEraseImagesAdapter(this, this);
            gvCreation.setAdapter(adapter);

            try {
                // listFiles returns null when the folder cannot be read; the resulting exception
                // is caught here, so the grid simply shows whatever was added before the failure.
                File[] images = new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/", getResources().getString(R.string.save_path) + "/").listFiles();
                for (File image : images) {
                    adapter.addItem(image.getAbsolutePath());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        cropGalleryDialog.show();
    }

    /**
     * Adds one tappable background thumbnail to a strip; the container takes 12% of the screen on
     * each axis and the image 11%.
     */
    public void addBackgroundThumb(LinearLayout root, int index) {
        FrameLayout container = UiUtils.createFrameLayout(this, 0, 0, (int) (screenWidth * 0.12), (int) (screenHeight * 0.12));

        final ImageView thumb = UiUtils.createImageView(this, 0, 0, (int) (screenWidth * 0.11), (int) (screenHeight * 0.11));

        String uri = "file:///android_asset/bg_port_show/" + "cutpastebackportrait" + index + ".jpg";

        Glide.with(this).load(Uri.parse(uri))
                .centerCrop().into(thumb);

        container.addView(thumb);
        root.addView(container);
        thumb.setOnClickListener(new BackgroundClickListener(this, index));
    }

    /**
     * supportAlpha is passed to the picker dialog, and EditorColorPickerListener receives the
     * chosen colour.
     */
    void openColorPicker(boolean supportAlpha) {
        new AmbilWarnaDialog(this, pickerColor, supportAlpha, new EditorColorPickerListener(this)).show();
    }

    /**
     * Falls back to the documents picker when no gallery app can handle the request; either way
     * the pick returns through onActivityResult to EasyImage.
     */
    public void openImagePicker() {
        if (EasyImage.canDeviceHandleGallery(this)) {
            EasyImage.openGallery(this, 0);
        } else {
            EasyImage.openDocuments(this, 0);
        }
    }

    /**
     * Sticker thumbnails load stickers_<index>.webp with fitCenter at 9% of the screen; onCreate
     * requests indexes 0 to 84.
     */
    public void addStickerThumb(LinearLayout root, int index) {
        FrameLayout container = UiUtils.createFrameLayout(this, 0, 0, (int) (screenWidth * 0.12), (int) (screenHeight * 0.12));

        final ImageView thumb = UiUtils.createImageView(this, 0, 0, (int) (screenWidth * 0.09), (int) (screenHeight * 0.09));

        String uri = "file:///android_asset/sticker_small_big/" + "stickers_" + index + ".webp";


        Glide.with(this).load(Uri.parse(uri))
                .fitCenter().into(thumb);

        container.addView(thumb);
        root.addView(container);
        thumb.setOnClickListener(new EditorStickerThumbClickListener(this, index));
    }

    /**
     * Any exception while creating or loading the ad is swallowed, so the editor keeps working
     * without it; ShareAfterAdListener receives the ad events.
     */
    public void loadInterstitialAd() {
        try {
            // Any previous instance goes through destroy() and is cleared before a new one is made, so
            // only one is held at a time.
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
            interstitialAd = new InterstitialAd(this, getResources().getString(R.string.Facebook_Interstitial_Save));
            interstitialAd.setAdListener(new ShareAfterAdListener(this));
            interstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
        } catch (Exception exception) {
        }
    }

    /**
     * Uses the same asset images as addBackgroundThumb but fitted at 9%, and a tap goes to
     * StickerIndexListener with the index.
     */
    public void addFrameThumb(LinearLayout root, int index) {
        FrameLayout container = UiUtils.createFrameLayout(this, 0, 0, (int) (screenWidth * 0.12), (int) (screenHeight * 0.12));

        final ImageView thumb = UiUtils.createImageView(this, 0, 0, (int) (screenWidth * 0.09), (int) (screenHeight * 0.09));

        String uri = "file:///android_asset/bg_port_show/" + "cutpastebackportrait" + index + ".jpg";

        Glide.with(this).load(Uri.parse(uri))
                .fitCenter().into(thumb);

        container.addView(thumb);
        root.addView(container);
        thumb.setOnClickListener(new StickerIndexListener(this, index));
    }

    /**
     * Each press closes only the first visible strip, checked in the order background, sticker,
     * overlay; the exit alert appears only when all three are hidden.
     */
    @Override
    public void onBackPressed() {
        if (backgroundScroll.getVisibility() == View.VISIBLE) {
            backgroundScroll.setVisibility(View.GONE);
        } else if (stickerScroll.getVisibility() == View.VISIBLE) {
            stickerScroll.setVisibility(View.GONE);
        } else if (overlayScroll.getVisibility() == View.VISIBLE) {
            overlayScroll.setVisibility(View.GONE);
        } else {
            showBackAlert();
        }
    }

    /**
     * Builds the whole screen in code. The order matters: the screen size is read first, editViews
     * and canvasFrame exist before the first sticker is added, and bottomPanel is added to
     * eraseFrame last so that it draws above the canvas.
     */
    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Display display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();  // deprecated
        screenHeight = display.getHeight();  // deprecated
        setContentView(R.layout.activity_editor);

        try {
            loadInterstitialAd();
        } catch (Exception unused) {
        }

        eraseFrame = (FrameLayout) findViewById(R.id.erasephotoframeview);

        bottomPanel = new FrameLayout(this);
        // On a 1080x1920 screen the panel is 1080x548 (1920/3.5 = 548.57, truncated), with a
        // 192-pixel button bar at its bottom.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, (int) (screenHeight / 3.5));
        params.gravity = Gravity.BOTTOM;
        bottomPanel.setLayoutParams(params);

        FrameLayout horizontalLayout = new FrameLayout(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, (int) (screenHeight * 0.1));
        layoutParams.gravity = Gravity.BOTTOM;
        horizontalLayout.setLayoutParams(layoutParams);

        bottomPanel.addView(horizontalLayout);
        horizontalLayout.setBackgroundColor(Color.parseColor("#4f000000"));

        FrameLayout verticalLayout = new FrameLayout(this);
        // The rest of the panel above the bar holds the strips: 548.57 - 192 = 356.57, truncated
        // to 356 pixels on a 1080x1920 screen.
        FrameLayout.LayoutParams verticalLayoutParams = new FrameLayout.LayoutParams(screenWidth, (int) (screenHeight / 3.5 - screenHeight * 0.1));
        verticalLayoutParams.gravity = Gravity.TOP;
        verticalLayout.setLayoutParams(verticalLayoutParams);
        bottomPanel.addView(verticalLayout);

        FrameLayout backgroundLayout = new FrameLayout(this);
        FrameLayout.LayoutParams backgroundParams = new FrameLayout.LayoutParams(screenWidth, (int) (screenHeight / 3.5 - screenHeight * 0.1));
        backgroundLayout.setAlpha(0.9f);
        verticalLayout.addView(backgroundLayout);
        backgroundLayout.setBackgroundColor(Color.parseColor("#00000000"));

        photoButton = new ImageView(this);
        // Each bar button is a quarter of the screen wide at a 4:3 ratio; with a width of 1080
        // that is 270x202, and the left margins of 0, 270, 540 and 810 place the four buttons side
        // by side.
        FrameLayout.LayoutParams photoParams = new FrameLayout.LayoutParams(screenWidth / 4, screenWidth / 4 * 3 / 4);
        photoParams.gravity = Gravity.LEFT | Gravity.CENTER;
        photoButton.setLayoutParams(photoParams);
        photoButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.backgroundphoto));
        photoButton.setOnClickListener(new ToggleVisibilityListener(this, backgroundLayout));

        galleryButton = new ImageView(this);
        FrameLayout.LayoutParams galleryParams = new FrameLayout.LayoutParams(screenWidth / 4, screenWidth / 4 * 3 / 4);
        galleryParams.gravity = Gravity.LEFT | Gravity.CENTER;
        galleryParams.leftMargin = screenWidth / 4;
        galleryButton.setLayoutParams(galleryParams);
        galleryButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.selectphotogallery));
        galleryButton.setOnClickListener(new EditorPickBackgroundClickListener(this));

        stickerButton = new ImageView(this);
        FrameLayout.LayoutParams stickerParams = new FrameLayout.LayoutParams(screenWidth / 4, screenWidth / 4 * 3 / 4);
        stickerParams.gravity = Gravity.LEFT | Gravity.CENTER;
        stickerParams.leftMargin = screenWidth * 2 / 4;
        stickerButton.setLayoutParams(stickerParams);
        stickerButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.addstickermain));
        stickerButton.setOnClickListener(new ToggleMenuClickListener(this, backgroundLayout));

        textButton = new ImageView(this);
        FrameLayout.LayoutParams text_Params = new FrameLayout.LayoutParams(screenWidth / 4, screenWidth / 4 * 3 / 4);
        text_Params.gravity = Gravity.LEFT | Gravity.CENTER;
        text_Params.leftMargin = screenWidth * 3 / 4;
        textButton.setLayoutParams(text_Params);
        textButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.addtextphoto));
        textButton.setOnClickListener(new EditorOpenTextClickListener(this));

        horizontalLayout.addView(photoButton);
        horizontalLayout.addView(galleryButton);
        horizontalLayout.addView(stickerButton);
        horizontalLayout.addView(textButton);

        backgroundScroll = new HorizontalScrollView(this);
        backgroundScroll.setHorizontalScrollBarEnabled(false);
        LinearLayout backgroundLayout2 = new LinearLayout(this);
        backgroundLayout2.setBackgroundColor(Color.parseColor("#4f000000"));
        FrameLayout.LayoutParams backgroundParams2 = new FrameLayout.LayoutParams(-2, (int) (screenHeight * 0.12));
        backgroundParams2.gravity = Gravity.LEFT | Gravity.CENTER;
        backgroundLayout2.setLayoutParams(backgroundParams2);
        backgroundScroll.addView(backgroundLayout2);
        verticalLayout.addView(backgroundScroll);

        for (int i = 0; i < 30; i++) {
            addBackgroundThumb(backgroundLayout2, i);
        }

        saveButton = new ImageView(this);
        // The top row buttons are 270 wide and (int)(810 / 4.6) = 176 high on a 1080-wide screen,
        // and setX orders them erase, crop, colour, save from left to right.
        saveButton.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 4, (int) ((screenWidth / 4 * 3) / 4.6)));
        saveButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.savephotomain));
        saveButton.setBackgroundColor(Color.parseColor("#4f000000"));
        saveButton.setX(screenWidth / 4 * 3);
        saveButton.setY(0);
        saveButton.setOnClickListener(new EditorSaveClickListener(this));

        cropButton = new ImageView(this);
        cropButton.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 4, (int) ((screenWidth / 4 * 3) / 4.6)));
        cropButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.cropphotogallery));
        cropButton.setBackgroundColor(Color.parseColor("#4f000000"));
        cropButton.setX(screenWidth / 4 * 1);
        cropButton.setY(0);
        cropButton.setOnClickListener(new ExitEditClickListener(this));

        colorButton = new ImageView(this);
        colorButton.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 4, (int) ((screenWidth / 4 * 3) / 4.6)));
        colorButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.colorbackmain));
        colorButton.setBackgroundColor(Color.parseColor("#4f000000"));
        colorButton.setX(screenWidth / 4 * 2);
        colorButton.setY(0);
        colorButton.setOnClickListener(new EditorColorButtonClickListener(this));

        eraseButton = new ImageView(this);
        eraseButton.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 4, (int) ((screenWidth / 4 * 3) / 4.6)));
        eraseButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.erasephotomain));
        eraseButton.setBackgroundColor(Color.parseColor("#4f000000"));
        eraseButton.setX(0);
        eraseButton.setY(0);
        eraseButton.setOnClickListener(new EditorCloseClickListener(this));

        // Created here, before addStickerView below adds the first entry.
        editViews = new ArrayList();
        canvasFrame = new FrameLayout(this);
        canvasFrame.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenHeight));
        canvasFrame.setBackgroundColor(Color.parseColor("#ffffff"));

        // canvasFrame is added before the buttons, so the buttons draw over the picture.
        eraseFrame.addView(canvasFrame);
        eraseFrame.addView(saveButton);
        eraseFrame.addView(cropButton);
        eraseFrame.addView(eraseButton);
        eraseFrame.addView(colorButton);

        mainImageView = new AspectImageView(this);
        // Default background shown until a crop result replaces it through onCropResult.
        mainImageView.setImageBitmap(loadAssetBitmap(this, "bg_port_view/cutpastebackportrait2.webp"));
        mainImageView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenHeight));
        mainImageView.setOnTouchListener(new EditorTouchHideListener(this));
        mainImageView.getViewTreeObserver().addOnPreDrawListener(new EditorPreDrawListener(this));
        mainImageView.setOnClickListener(new EditorDoneClickListener(this));

        canvasFrame.addView(mainImageView);
        // The primary bitmap becomes the first layer and the active one.
        addStickerView(BaseApplication.primaryBitmap);

        stickerScroll = new HorizontalScrollView(this);
        stickerScroll.setHorizontalScrollBarEnabled(false);
        LinearLayout stickerLayout = new LinearLayout(this);
        stickerLayout.setBackgroundColor(Color.parseColor("#4f000000"));
        FrameLayout.LayoutParams stickerLayoutParams = new FrameLayout.LayoutParams(-2, (int) (screenHeight * 0.12));
        stickerLayoutParams.gravity = Gravity.LEFT | Gravity.CENTER;
        stickerLayout.setLayoutParams(stickerLayoutParams);

        stickerScroll.addView(stickerLayout);
        verticalLayout.addView(stickerScroll);

        // 85 sticker thumbnails, indexes 0 to 84.
        for (int i = 0; i < 85; i++) {
            addStickerThumb(stickerLayout, i);
        }

        stickerScroll.setVisibility(View.GONE);

        overlayScroll = new HorizontalScrollView(this);
        overlayScroll.setHorizontalScrollBarEnabled(false);
        LinearLayout overlayLayout = new LinearLayout(this);
        FrameLayout.LayoutParams overlayLayoutParams = new FrameLayout.LayoutParams(-2, (int) (screenHeight * 0.12));
        overlayLayoutParams.gravity = Gravity.LEFT | Gravity.CENTER;
        overlayLayout.setLayoutParams(overlayLayoutParams);
        overlayScroll.addView(overlayLayout);
        overlayScroll.setVisibility(View.GONE);
        verticalLayout.addView(overlayScroll);

        for (int i = 0; i < 30; i++) {
            addFrameThumb(overlayLayout, i);
        }

        eraseFrame.setBackgroundColor(Color.parseColor("#ffffff"));
        eraseFrame.addView(bottomPanel);
        // All three strips start hidden; the panel buttons reveal them, and onBackPressed hides
        // them again.
        backgroundScroll.setVisibility(View.GONE);
    }

    /**
     * Clears the EasyImage configuration and releases any loaded ad before the activity is torn
     * down.
     */
    @Override
    protected void onDestroy() {
        EasyImage.clearConfiguration(this);
        try {
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
        } catch (Exception exception) {
        }
        super.onDestroy();
    }

    /**
     * Another screen sets the static shouldAddText flag; when this activity comes back to the
     * front, the flag adds BaseApplication.secondaryBitmap as a new text layer and stores HasText
     * as false.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            sharedPreferences.getBoolean("HasText", false);
            if (shouldAddText) {
                addTextView(BaseApplication.secondaryBitmap);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("HasText", false);
                editor.apply();
            }
            // If anything above throws, the catch skips this reset, so the flag stays set for the
            // next resume.
            shouldAddText = false;
        } catch (Exception unused) {
        }
    }
}
