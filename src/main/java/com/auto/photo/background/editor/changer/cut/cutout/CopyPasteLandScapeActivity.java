/*
 * Runs a full-screen landscape collage editor. onCreate sizes every view from the display width
 * and height, places a background image view under movable sticker layers in a white canvas frame,
 * and adds a bottom bar of eight icon buttons plus three horizontal thumbnail strips for
 * backgrounds, stickers and solid colours. The cut-out in BaseApplication.primaryBitmap becomes
 * the first sticker. Later stickers come from asset thumbnails, or from
 * BaseApplication.secondaryBitmap on resume when Activity_Editor.shouldAddText is set. A picked
 * photo goes through EasyImage and a 16:9 UCrop crop to onActivityResult, and becomes the
 * background. saveBitmap writes a bitmap as a JPEG trimmed of transparent borders.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class CopyPasteLandScapeActivity extends Activity {

	/**
	 * Static and shared with other classes; here only its edit flag is cleared, when a sticker is
	 * selected or the background is touched.
	 */
	public static com.b.a.BubbleTextView textSticker;
	/**
	 * The sticker currently in edit mode; static, so the same selection is visible to other
	 * classes and outlives this instance.
	 */
	public static StickerView activeSticker;
	/**
	 * Starting colour of openColorPicker, replaced by each colour confirmed in that dialog.
	 */
	int pickerColor = -5491902;
	/**
	 * Display size captured in onCreate; panel, button, thumbnail and bitmap sizes in this class
	 * are fractions of these two values.
	 */
	static int screenWidth;
	static int screenHeight;
	/**
	 * rootFrame comes from the activity_editor layout; canvasFrame is added to it before
	 * bottomPanel, so the panel draws over the lower part of the canvas.
	 */
	FrameLayout rootFrame, bottomPanel;
	/**
	 * Holds mainImage first and then each sticker, so stickers draw over the background in the
	 * order they were added.
	 */
	FrameLayout canvasFrame;
	String savedPath;

	/**
	 * File path of the latest cropped background, set by handleCropResult.
	 */
	private String imagePath;
	/**
	 * Background image view; a SizeOnPreDrawListener is registered on its view tree in onCreate.
	 */
	public AspectImageView mainImage;
	private ImageView backgroundButton, addStickerButton, addTextButton, eraseButton, cropButton, saveButton, colorButton, selectPhotoButton;
	/**
	 * Each toggle button opens one of these strips and hides the other two; onBackPressed closes
	 * whichever is open before offering to exit.
	 */
	HorizontalScrollView backgroundScroll, stickerScroll, colorScroll;

	ProgressDialog progressDialog;
	AlertDialog.Builder exitDialogBuilder;
	/**
	 * Every sticker added to canvasFrame, in insertion order; nothing here removes entries.
	 */
	ArrayList stickerViews;
	/**
	 * Full-screen dialog that lists earlier saved images, rebuilt on each showGalleryDialog call.
	 */
	Dialog cropDialog;
	private TextView headerText;
	private GridView galleryGrid;
	private LandscapeEraseImagesAdapter galleryAdapter;
	String sharePath = "";

	InterstitialAd interstitialAd;

	String cropPath;

	/**
	 * Decodes an image from the APK assets. It returns null when the asset can't be opened, and
	 * also when BitmapFactory can't decode the data.
	 */
	public static Bitmap loadAssetBitmap(Context context, String filename) {
		Bitmap bitmap = null;
		InputStream stream = null;
		try {
			stream = context.getAssets().open(filename);
			bitmap = BitmapFactory.decodeStream(stream);
			stream.close();
		} catch (IOException e) {
		}
		return bitmap;
	}

	// Crops the bitmap to the bounding box of its non-transparent pixels
	private Bitmap trimTransparent(Bitmap img) {
		// The min bounds start at the far edges and the max bounds at zero, so the first opaque
		// pixel sets all four. Example: in a 4x3 image whose only opaque pixel is (1,2), the
		// bounds become smallX=largeX=1 and smallY=largeY=2, which gives a 1x1 crop.
		int smallX = img.getWidth();
		int smallY = img.getHeight();
		int largeX = 0;
		int largeY = 0;
		for (int i = 0; i < img.getWidth(); i++) {
			for (int j = 0; j < img.getHeight(); j++) {
				// Compares the whole ARGB value with 0, so a pixel with zero alpha but non-zero
				// RGB counts as content.
				if (img.getPixel(i, j) != Color.TRANSPARENT) {
					if (smallY > j) {
						smallY = j;
					}
					largeY = largeY < j ? j : largeY;
					if (smallX > i) {
						smallX = i;
					}
					if (largeX < i) {
						largeX = i;
					}
				}
			}
		}
		// Turns the max coordinates into a width and height. For a fully transparent image of
		// width w, smallX stays w and largeX 0, giving 1-w, which is never positive, so the
		// original bitmap is returned.
		largeX = largeX - smallX + 1;
		largeY = largeY - smallY + 1;
		if (largeX > 0 && largeY > 0) {
			return Bitmap.createBitmap(img, smallX, smallY, largeX, largeY);
		} else {
			return img;
		}
	}

	/**
	 * When a sticker is released, the background is replaced with BaseApplication.primaryBitmap
	 * stretched to the exact screen size without filtering; touch-down does nothing.
	 */
	EditorCallback callback = new EditorCallback() {
		public void onTouchedDown(StickerView view) {

		}

		public void onTouchedUp(final StickerView sticker) {
			mainImage.setImageBitmap(Bitmap.createScaledBitmap(BaseApplication.primaryBitmap, screenWidth, screenHeight, false));
		}
	};

	/**
	 * Only YES finishes the activity and drops the current stickers and background; NO or a cancel
	 * leaves everything as it was. A fresh builder is made on each call.
	 */
	private void showExitDialog() {
		exitDialogBuilder = new AlertDialog.Builder(this);
		exitDialogBuilder.setMessage("Back Alert! \nYour work will be lost.");
		exitDialogBuilder.setCancelable(true);
		exitDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				finish();
			}
		});

		exitDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});

		exitDialogBuilder.create().show();
	}

	/**
	 * Renders a view into a new bitmap of its current size. RGB_565 has no alpha, so the view's
	 * background drawable, or white when it has none, is painted first and see-through areas come
	 * out opaque. The view must already be laid out, because a zero width or height makes
	 * createBitmap throw IllegalArgumentException.
	 */
	public static Bitmap captureView(View view) {
		final Bitmap b = Bitmap.createBitmap(view.getWidth(),
				view.getHeight(), Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(b);
		Drawable bgDrawable = view.getBackground();
		if (bgDrawable != null) {
			bgDrawable.draw(canvas);
		} else {
			canvas.drawColor(Color.WHITE);
		}
		view.draw(canvas);
		return b;
	}

	/**
	 * Only the compression format is set to JPEG; every other crop option keeps the UCrop default.
	 */
	private UCrop applyJpegOptions(UCrop uCrop) {
		final UCrop.Options options = new UCrop.Options();
		options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
		return uCrop.withOptions(options);
	}

	private void handleCropError(Intent intent) {
	}

	/**
	 * Clears edit mode on the previous sticker and on textSticker before marking the new one, so
	 * the new sticker is the one of these left in edit mode. The argument must be non-null.
	 */
	private void setActiveSticker(StickerView sticker) {
		if (activeSticker != null) activeSticker.setInEdit(false);
		if (textSticker != null) textSticker.setInEdit(false);
		activeSticker = sticker;
		sticker.setInEdit(true);
	}


	/**
	 * Only the first picked file is cropped, so the list must not be empty. The result goes to a
	 * fixed file name in the cache directory, so each crop overwrites the last, and it comes back
	 * through onActivityResult with UCrop.REQUEST_CROP.
	 */
	void startCrop(List<File> files) {
		Uri sourceUri = Uri.fromFile(files.get(0));
		Uri destUri = Uri.fromFile(new File(getCacheDir(), BaseApplication.cropImageFileName));
		UCrop uCrop = UCrop.of(sourceUri, destUri);
		uCrop = applyCropRatio(uCrop);
		uCrop = applyJpegOptions(uCrop);
		uCrop.start(this);
	}

	/**
	 * Locks the crop frame to 16:9 and caps the output at the screen size, e.g. at most 1920x1080
	 * on such a display.
	 */
	private UCrop applyCropRatio(UCrop uCrop) {
		uCrop = uCrop.withAspectRatio(16.0F, 9.0F);
		uCrop = uCrop.withMaxResultSize(screenWidth, screenHeight);

		return uCrop;
	}

	/**
	 * The name is the external storage root, the save_path string and the current time in
	 * milliseconds plus ".jpg", so two saves in the same millisecond share a name. Missing parent
	 * folders are created first.
	 */
	String saveBitmap(Bitmap bitmap) {

		String path = Environment.getExternalStorageDirectory().toString() + getString(R.string.save_path) + System.currentTimeMillis() + ".jpg";
		File imageFile = new File(path);
		File parentFile = imageFile.getParentFile();
		parentFile.mkdirs();

		// try-with-resources closes the stream on every exit, including the early empty-string
		// returns.
		try (FileOutputStream fos = new FileOutputStream(path)) {
			// Transparent borders are cut before encoding, because JPEG stores no alpha and would
			// keep them as solid pixels; the quality is 90.
			bitmap = trimTransparent(bitmap);
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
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
		// An empty path tells LandscapeSaveImageTask that writing failed.
		return path;
	}

	/**
	 * A null output URI leaves the background unchanged. Otherwise the file is decoded and
	 * stretched to exactly screenWidth by screenHeight without filtering, so the 16:9 crop is
	 * reshaped to the screen's own ratio.
	 */
	private void handleCropResult(Intent result) {
		final Uri resultUri = UCrop.getOutput(result);
		if (resultUri != null) {
			imagePath = getRealPathFromUri(resultUri);
			mainImage.setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeFile(imagePath), screenWidth, screenHeight, false));
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	final void addStickerFromBitmap(final Bitmap bitmap) {
		final StickerView sticker = new StickerView(this);
		sticker.setImageBitmap(bitmap);
		sticker.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
		sticker.setOperationListener(new StickerViewListener(this, sticker, bitmap));

		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
		sticker.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
		canvasFrame.addView(sticker, layoutParams);

		stickerViews.add(sticker);
		setActiveSticker(sticker);
	}

	@SuppressLint("ClickableViewAccessibility")
	final void addImageLayer(final Bitmap bitmap) {
		final StickerView sticker = new StickerView(this);
		sticker.setImageBitmap(bitmap);
		sticker.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
		sticker.setOperationListener(new StickerSelectListener(this, sticker, bitmap));

		canvasFrame.addView(sticker, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

		stickerViews.add(sticker);
		setActiveSticker(sticker);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == UCrop.REQUEST_CROP) {
				handleCropResult(data);
			} else {
				EasyImage.handleActivityResult(requestCode, resultCode, data, this, new LandscapeImagePickerCallback(this));
			}
		}
		if (resultCode == UCrop.RESULT_ERROR) {
			handleCropError(data);
		}
	}

	@Override
	public void onBackPressed() {
		if (backgroundScroll.getVisibility() == View.VISIBLE) {
			backgroundScroll.setVisibility(View.GONE);
		} else if (stickerScroll.getVisibility() == View.VISIBLE) {
			stickerScroll.setVisibility(View.GONE);
		} else if (colorScroll.getVisibility() == View.VISIBLE) {
			colorScroll.setVisibility(View.GONE);
		} else {
			showExitDialog();
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		Activity_Editor.screenWidth = screenWidth;
		Activity_Editor.screenHeight = screenHeight;
		setContentView(R.layout.activity_editor);
		// Any failure while loading the ad is swallowed, so the editor still opens.
		try {
			loadInterstitialAd();
		} catch (Exception e) {
		}
		rootFrame = findViewById(R.id.erasephotoframeview);

		bottomPanel = new FrameLayout(this);
		// Panel height is screenHeight/3.3, e.g. 1080/3.3 gives 327 px, anchored at the bottom.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, (int) (screenHeight / 3.3));
		params.gravity = Gravity.BOTTOM;
		bottomPanel.setLayoutParams(params);

		FrameLayout bottomBar = new FrameLayout(this);
		// Button bar height is 15% of the screen height, e.g. 162 px of 1080, on a translucent
		// dark fill.
		params = new FrameLayout.LayoutParams(screenWidth, (int) (screenHeight * 0.15));
		params.gravity = Gravity.BOTTOM;
		bottomBar.setLayoutParams(params);
		bottomPanel.addView(bottomBar);
		bottomBar.setBackgroundColor(Color.parseColor("#4f000000"));

		FrameLayout buttonBg = new FrameLayout(this);
		// The strip area is screenHeight/3.5 minus 10% of the height, e.g. 308.57 - 108 gives 200
		// px, at the top of the panel; it holds all three thumbnail strips.
		params = new FrameLayout.LayoutParams(screenWidth, (int) (screenHeight / 3.5 - screenHeight * 0.1));
		params.gravity = Gravity.TOP;
		buttonBg.setLayoutParams(params);
		bottomPanel.addView(buttonBg);

		FrameLayout buttonBgSub = new FrameLayout(this);
		params = new FrameLayout.LayoutParams(screenWidth, (int) (screenHeight / 3.5 - screenHeight * 0.1));
		// Starts fully transparent; it is darkened when the background or sticker strip is opened.
		buttonBgSub.setAlpha(0.9F);
		buttonBg.addView(buttonBgSub);
		buttonBgSub.setBackgroundColor(Color.parseColor("#00000000"));


		backgroundButton = new ImageView(this);
		// Each button is width/8 wide and three quarters of that tall, e.g. 240x180 px on a
		// 1920-wide screen. Its leftMargin of k*width/8 picks slot k: background 0, select photo
		// 1, erase 2, crop 3, sticker 4, text 5, colour 6, save 7.
		params = new FrameLayout.LayoutParams(screenWidth / 8, screenWidth / 8 * 3 / 4);
		params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		backgroundButton.setLayoutParams(params);
		backgroundButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.backgroundphoto));
		backgroundButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				backgroundScroll.setVisibility(backgroundScroll.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
				backgroundScroll.setBackgroundColor(Color.parseColor("#4f000000"));
				buttonBgSub.setBackgroundColor(Color.parseColor("#4f000000"));
				stickerScroll.setVisibility(View.GONE);
				colorScroll.setVisibility(View.GONE);
			}
		});

		eraseButton = new ImageView(this);
		params = new FrameLayout.LayoutParams(screenWidth / 8, screenWidth / 8 * 3 / 4);
		params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		params.leftMargin = screenWidth * 2 / 8;
		eraseButton.setLayoutParams(params);
		eraseButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.erasephotomain));
		eraseButton.setOnClickListener(new LandscapeCloseClickListener(this));

		cropButton = new ImageView(this);
		params = new FrameLayout.LayoutParams(screenWidth / 8, screenWidth / 8 * 3 / 4);
		params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		params.leftMargin = screenWidth * 3 / 8;
		cropButton.setLayoutParams(params);
		cropButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.cropphotogallery));
		cropButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the dialog of saved images, not the UCrop screen.
				showGalleryDialog();
			}
		});


		saveButton = new ImageView(this);
		params = new FrameLayout.LayoutParams(screenWidth / 8, screenWidth / 8 * 3 / 4);
		params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		params.leftMargin = screenWidth * 7 / 8;
		saveButton.setLayoutParams(params);
		saveButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.savephotomain));
		saveButton.setOnClickListener(new LandscapeSaveClickListener(this));

		colorButton = new ImageView(this);
		params = new FrameLayout.LayoutParams(screenWidth / 8, screenWidth / 8 * 3 / 4);
		params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		params.leftMargin = screenWidth * 6 / 8;
		colorButton.setLayoutParams(params);
		colorButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.colorbackmain));
		colorButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike the other two toggles, this one leaves buttonBgSub's colour as it is.
				colorScroll.setVisibility(colorScroll.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
				colorScroll.setBackgroundColor(Color.parseColor("#4f000000"));
				backgroundScroll.setVisibility(View.GONE);
				stickerScroll.setVisibility(View.GONE);
			}
		});

		selectPhotoButton = new ImageView(this);
		params = new FrameLayout.LayoutParams(screenWidth / 8, screenWidth / 8 * 3 / 4);
		params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		params.leftMargin = screenWidth / 8;
		selectPhotoButton.setLayoutParams(params);
		selectPhotoButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.selectphotogallery));
		selectPhotoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openImagePicker();
			}
		});

		addStickerButton = new ImageView(this);
		params = new FrameLayout.LayoutParams(screenWidth / 8, screenWidth / 8 * 3 / 4);
		params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		params.leftMargin = screenWidth * 4 / 8;
		addStickerButton.setLayoutParams(params);
		addStickerButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.addstickermain));
		addStickerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				stickerScroll.setVisibility(stickerScroll.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
				stickerScroll.setBackgroundColor(Color.parseColor("#4f000000"));
				buttonBgSub.setBackgroundColor(Color.parseColor("#4f000000"));
				backgroundScroll.setVisibility(View.GONE);
				colorScroll.setVisibility(View.GONE);
			}
		});


		addTextButton = new ImageView(this);
		params = new FrameLayout.LayoutParams(screenWidth / 8, screenWidth / 8 * 3 / 4);
		params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		params.leftMargin = screenWidth * 5 / 8;
		addTextButton.setLayoutParams(params);
		addTextButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.addtextphoto));
		addTextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the text screen; when it returns, onResume may add a new layer from
				// BaseApplication.secondaryBitmap.
				Intent intent = new Intent(CopyPasteLandScapeActivity.this,Activity_Text.class);
				startActivity(intent);
			}
		});

		// Adding order doesn't matter for placement, because each button's left margin fixes its
		// slot.
		bottomBar.addView(backgroundButton);
		bottomBar.addView(selectPhotoButton);
		bottomBar.addView(addStickerButton);
		bottomBar.addView(addTextButton);
		bottomBar.addView(eraseButton);
		bottomBar.addView(cropButton);
		bottomBar.addView(colorButton);
		bottomBar.addView(saveButton);

		backgroundScroll = new HorizontalScrollView(this);
		backgroundScroll.setHorizontalScrollBarEnabled(false);
		LinearLayout backgroundScrollContent = new LinearLayout(this);
		backgroundScrollContent.setBackgroundColor(Color.parseColor("#4f000000"));
		params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, (int) (screenHeight * 0.12));
		params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		backgroundScrollContent.setLayoutParams(params);
		backgroundScroll.addView(backgroundScrollContent);
		buttonBg.addView(backgroundScroll);
		// Indexes 0 to 29 map to asset names cutpastebacklandscp0 to cutpastebacklandscp29.
		for (int i = 0; i < 30; i++) {
			addBackgroundThumb(backgroundScrollContent, i);
		}

		stickerViews = new ArrayList();

		canvasFrame = new FrameLayout(this);
		canvasFrame.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenHeight));
		canvasFrame.setBackgroundColor(Color.parseColor("#ffffff"));
		rootFrame.addView(canvasFrame);

		mainImage = new AspectImageView(this);
		// The default background is the asset at index 2 of the full-size background set.
		mainImage.setImageBitmap(loadAssetBitmap(this, "bg_land_view/cutpastebacklandscp2.webp"));
		mainImage.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenHeight));
		// A touch on the background takes edit mode off every selected layer. Returning false lets
		// the event continue to the view's other listeners.
		mainImage.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (activeSticker != null) activeSticker.setInEdit(false);
				if (textSticker != null) textSticker.setInEdit(false);
				return false;
			}
		});
		mainImage.getViewTreeObserver().addOnPreDrawListener(new SizeOnPreDrawListener(this));
		mainImage.setAdjustViewBounds(true);
		mainImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		canvasFrame.addView(mainImage);

		// The cut-out from BaseApplication becomes the first, selected sticker; this needs
		// stickerViews and canvasFrame to exist already.
		addStickerFromBitmap(BaseApplication.primaryBitmap);


		stickerScroll = new HorizontalScrollView(this);
		stickerScroll.setHorizontalScrollBarEnabled(false);
		LinearLayout stickerScrollContent = new LinearLayout(this);
		stickerScrollContent.setBackgroundColor(Color.parseColor("#4f000000"));
		params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, (int) (screenHeight * 0.12));
		params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		stickerScrollContent.setLayoutParams(params);
		stickerScroll.addView(stickerScrollContent);
		buttonBg.addView(stickerScroll);
		// Sticker indexes 0 to 84 map to stickers_0.webp to stickers_84.webp.
		for (int i = 0; i < 85; i++) {
			addStickerThumb(stickerScrollContent, i);
		}
		stickerScroll.setVisibility(View.GONE);

		colorScroll = new HorizontalScrollView(this);
		colorScroll.setHorizontalScrollBarEnabled(false);
		LinearLayout colorScrollContent = new LinearLayout(this);
		params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, (int) (screenHeight * 0.12));
		params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		colorScrollContent.setLayoutParams(params);
		colorScroll.addView(colorScrollContent);
		colorScroll.setVisibility(View.GONE);
		buttonBg.addView(colorScroll);
		for (int i = 0; i < 30; i++) {
			addColorThumb(colorScrollContent, i);
		}

		rootFrame.setBackgroundColor(Color.parseColor("#ffffff"));
		rootFrame.addView(bottomPanel);
		backgroundScroll.setVisibility(View.GONE);
	}

	public void addBackgroundThumb(LinearLayout parent, final int i) {
		FrameLayout item = UiUtils.createFrameLayout(this, 0, 0, (int) (screenWidth * 0.12), (int) (screenHeight * 0.12));

		ImageView image = UiUtils.createImageView(this, 0, 0, (int) (screenWidth * 0.11), (int) (screenHeight * 0.11));
		String src = "file:///android_asset/bg_land_show";
		String name= "cutpastebacklandscp"+i+".jpg" ;
		String path = src+"/"+name;

		Glide.with(this).load(Uri.parse(path)).centerCrop().into(image);
		item.addView(image);
		parent.addView(item);

		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String src = "bg_land_view";
				String name= "cutpastebacklandscp"+i+".webp" ;
				String path = src+"/"+name;
				mainImage.setImageBitmap(loadAssetBitmap(CopyPasteLandScapeActivity.this, path));
				// The chosen asset path is stored as the background view's tag.
				mainImage.setTag(path);

			}
		});
	}

	public void addStickerThumb(LinearLayout parent, final int i) {
		// The cells are square and sized from the screen height, 12% for the cell and 9% for the
		// image.
		FrameLayout item = UiUtils.createFrameLayout(this, 0, 0, (int) (screenHeight * 0.12), (int) (screenHeight * 0.12));

		ImageView stickerThumb = UiUtils.createImageView(this, 0, 0, (int) (screenHeight * 0.09), (int) (screenHeight * 0.09));

		String src = "file:///android_asset/sticker_small_big";
		String name= "stickers_"+i+".webp";
		String path = src+"/"+name;

		Glide.with(this).load(Uri.parse(path)).fitCenter().into(stickerThumb);
		item.addView(stickerThumb);
		parent.addView(item);

		stickerThumb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap loads the same file name from the larger sticker_view folder and adds it
				// as a new top sticker, e.g. i=3 adds sticker_view/stickers_3.webp.
				String src = "sticker_view";
				String name= "stickers_"+i+".webp";
				String path = src+"/"+name;

				Bitmap largeIcon = loadAssetBitmap(CopyPasteLandScapeActivity.this, path);
				addStickerFromBitmap(largeIcon);
			}
		});
	}

	public void addColorThumb(LinearLayout parent, final int i) {
		// The thumbnail shows the background JPEG with the same index. A tap instead fills a new
		// screen-sized ARGB_8888 bitmap with entry i of AllColor.getDefaultColorList(), prefixed
		// with '#'. The list therefore needs at least 30 entries that Color.parseColor accepts, or
		// it throws IllegalArgumentException.
		FrameLayout item = UiUtils.createFrameLayout(this, 0, 0, (int) (screenHeight * 0.12), (int) (screenHeight * 0.12));

		ImageView image = UiUtils.createImageView(this, 0, 0, (int) (screenHeight * 0.09), (int) (screenHeight * 0.09));

		String src = "file:///android_asset/bg_land_show";
		String name= "cutpastebacklandscp"+i+".jpg" ;
		String path = src+"/"+name;

		Glide.with(this).load(Uri.parse(path)).fitCenter().into(image);
		item.addView(image);
		parent.addView(item);

		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bitmap colorBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
				colorBitmap.eraseColor(Color.parseColor("#"+(AllColor.getDefaultColorList())[i]));
				mainImage.setImageBitmap(colorBitmap);
			}
		});
	}

	void openColorPicker(boolean multiple) {
		// The dialog opens at pickerColor. OK stores the new colour and paints rootFrame's
		// background with it, and cancel changes nothing.
		AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, pickerColor, multiple, new AmbilWarnaDialog.OnAmbilWarnaListener() {
			@Override
			public void onOk(AmbilWarnaDialog dialog, int color) {
				pickerColor = color;
				rootFrame.setBackgroundColor(color);
			}

			@Override
			public void onCancel(AmbilWarnaDialog dialog) {

			}
		});

		colorPickerDialog.show();
	}
	/**
	 * Uses the gallery picker when the device can handle it, and the document picker otherwise;
	 * the result returns through onActivityResult to EasyImage.
	 */
	public void openImagePicker() {
		if (EasyImage.canDeviceHandleGallery(this)) {
			EasyImage.openGallery(this, 0);

		} else {
			EasyImage.openDocuments(this, 0);
		}
	}

	/**
	 * Reads the MediaStore DATA column of the first row and falls back to the URI's own path when
	 * the query returns no cursor. If a cursor comes back without that column,
	 * getColumnIndexOrThrow throws IllegalArgumentException.
	 */
	public String getRealPathFromUri(Uri contentUri) {
		String[] proj = {MediaStore.Images.Media.DATA};
		Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
		String path;
		if (cursor == null) {
			path = contentUri.getPath();
		} else {
			cursor.moveToFirst();
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			path = cursor.getString(column_index);
			cursor.close();
		}
		return path;
	}

	void showGalleryDialog() {
		cropDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		cropDialog.setContentView(R.layout.dialog_crop_gallery);
		cropDialog.setCancelable(true);
		cropDialog.setCanceledOnTouchOutside(true);

		try{
			// The banner container's height is set to 0 on both branches, so the banner stays
			// collapsed whatever the network state; an error here is swallowed.
			RelativeLayout bannerAdView = cropDialog.findViewById(R.id.adViewarel);
			if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
				ViewGroup.LayoutParams params = bannerAdView.getLayoutParams();
				params.height = 0;
			}else {
				ViewGroup.LayoutParams params = bannerAdView.getLayoutParams();
				params.height = 0;
			}
		}catch (Exception e){

		}
		headerText = cropDialog.findViewById(R.id.txtHeader);
		galleryGrid = cropDialog.findViewById(R.id.gvCreation);

		headerText.setText("Erase Images");
		// Files are listed only when the DCIM/save_path folder exists; otherwise the grid has no
		// adapter. Each file's absolute path goes to the adapter in listFiles order, and a listing
		// failure is only printed.
		File path = new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/" +getString(R.string.save_path));
		if (!path.exists()) {
		} else {
			galleryAdapter = new LandscapeEraseImagesAdapter(this, this);
			galleryGrid.setAdapter(galleryAdapter);
			try {
				File yourDir = new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/",getResources().getString(R.string.save_path)+"/");
				for (File f : yourDir.listFiles()) {
					String s = f.getAbsolutePath();
					galleryAdapter.addImage(s);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		cropDialog.show();
	}

	@Override
	protected void onDestroy() {
		// Clears the EasyImage setup and releases the ad before super.onDestroy.
		EasyImage.clearConfiguration(this);
		try {
			if (interstitialAd != null) {
				interstitialAd.destroy();
				interstitialAd = null;
			}


		} catch (Exception e) {

		}

		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
			preferences.getBoolean("HasText", false);
			if (Activity_Editor.shouldAddText) {
				addImageLayer(BaseApplication.secondaryBitmap);
				SharedPreferences.Editor editor = preferences.edit();
				editor.putBoolean("HasText", false);
				editor.apply();
			}
			Activity_Editor.shouldAddText = false;
		} catch (Exception e) {

		}
	}

	/**
	 * Any earlier ad is destroyed first, so only one instance is held. The new ad takes its
	 * placement id from a string resource, reports to AdShareListener and requests video caching;
	 * failures are swallowed.
	 */
	public void loadInterstitialAd() {
		try {
			if (interstitialAd != null) {
				interstitialAd.destroy();
				interstitialAd = null;
			}

			interstitialAd = new InterstitialAd(this, getResources().getString(R.string.Facebook_Interstitial_Save));
			interstitialAd.setAdListener(new AdShareListener(this));
			interstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
		} catch (Exception e) {

		}

	}


}
