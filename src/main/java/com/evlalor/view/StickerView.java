/*
 * Draws one bitmap through a transform matrix and lets touch gestures move, rotate, scale, mirror
 * and delete it. setBitmap must run first, because it sets the scale limits and icons from the
 * bitmap and centres it on the display. onDraw maps the bitmap's four corners through the matrix,
 * draws the bitmap and places the four icon hit rects on those corners. onTouchEvent then
 * hit-tests against the rects from the latest draw and edits the same matrix. Gesture state lives
 * in the isDragging, isRotating and isPinching flags, set when a finger goes down and cleared on
 * release.
 */
package com.evlalor.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.support.v4.view.MotionEventCompat;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.auto.photo.background.editor.changer.cut.cutout.R;

@SuppressLint("ClickableViewAccessibility")
public class StickerView extends ImageView {
	private static final float BORDER_WIDTH = 2.0f;
	private static final float ICON_SCALE = 0.7f;
	private float baseWidth = 0.0f;
	/**
	 * Scale limits for resizing; loadIcons replaces these defaults from the bitmap and display
	 * width, so they only hold before the first setBitmap.
	 */
	private float minScale = 0.5f, maxScale = 1.2f;
	private final float touchPadding = 20.0f;
	private final float pinchSensitivity = 0.09f;
	private final long creationTime = 0;

	/**
	 * Holds the sticker's placement: setBitmap and every gesture edit it, and every corner
	 * position is read back from it.
	 */
	private Matrix matrix = new Matrix();
	private Bitmap bitmap;
	private OperationListener listener;
	/**
	 * Pivot for rotate and scale steps, set by updateCenter when a resize or pinch starts.
	 */
	private PointF center;
	/**
	 * Half the diagonal of the unscaled bitmap, used in rotate mode as the reference length for
	 * the scale limits.
	 */
	private double diagonal;
	/**
	 * Last finger angle in degrees, seen from the mapped top-left corner; each rotate step turns
	 * by the change since this value.
	 */
	private float angle = 0;
	/**
	 * Finger spacing when the pinch started; it stays fixed for the whole pinch.
	 */
	private float initialPinchDistance;
	private boolean isDragging;
	private boolean isRotating = false;
	private boolean isPinching = false;
	private boolean inEdit = true;
	private float dragX;
	private float dragY;
	/**
	 * Finger distance from center at the last accepted resize step, the denominator of the next
	 * scale ratio.
	 */
	private float pinchDistance;
	private boolean isFlipped = false;
	private Paint borderPaint;
	private Rect deleteRect;
	private Rect resizeRect;
	private Rect flipRect;
	private Rect topRect;
	private Bitmap topIcon;
	private Bitmap deleteIcon;
	private Bitmap flipIcon;
	private Bitmap resizeIcon;
	private int deleteIconWidth;
	private int deleteIconHeight;
	private int resizeIconWidth;
	private int resizeIconHeight;
	private int flipIconWidth;
	private int flipIconHeight;
	private int topIconWidth;
	private int topIconHeight;
	private DisplayMetrics displayMetrics;
	/**
	 * Display size in pixels read in init, not the view's own size.
	 */
	private int width;
	private int height;

	public StickerView(Context context) {
		super(context);
		center = new PointF();
		init();
	}

	private void init() {
		deleteRect = new Rect();
		resizeRect = new Rect();
		flipRect = new Rect();
		topRect = new Rect();

		borderPaint = new Paint();
		borderPaint.setColor(Color.parseColor("#FF9800"));
		borderPaint.setAntiAlias(true);
		borderPaint.setDither(true);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(BORDER_WIDTH);

		displayMetrics = getResources().getDisplayMetrics();
		width = displayMetrics.widthPixels;
		height = displayMetrics.heightPixels;

	}

	/**
	 * Averages the mapped (0,0) and (w,h) corners, the ends of one diagonal, to get the sticker's
	 * centre. Matrix values are read as x' = v0*x + v1*y + v2 and y' = v3*x + v4*y + v5, leaving
	 * out the perspective row. Example: a 200x100 bitmap scaled by 0.5 and moved by (10,20) maps
	 * to (10,20) and (110,70), so the centre is (60,45). Needs a non-null bitmap.
	 */
	private void computeCenter(PointF centerPoint) {
		float matrixValues[] = new float[9];
		matrix.getValues(matrixValues);
		float topLeftX = (0 * matrixValues[0] + 0 * matrixValues[1]
				+ (1 * matrixValues[2]));
		float topLeftY = (0 * matrixValues[3] + 0 * matrixValues[4]
				+ (1 * matrixValues[5]));
		float topRightX = (bitmap.getWidth() * matrixValues[0] + bitmap
				.getHeight() * matrixValues[1] + (1 * matrixValues[2]));
		float topRightY = (bitmap.getWidth() * matrixValues[3] + bitmap
				.getHeight() * matrixValues[4] + (1 * matrixValues[5]));
		float centerX = (topLeftX + topRightX) / 2;
		float centerY = (topLeftY + topRightY) / 2;

		centerPoint.set(centerX, centerY);

	}

	/**
	 * Hit-tests the first pointer against the sticker's rotated outline rather than an upright
	 * bounding box.
	 */
	private boolean isInsideBitmap(MotionEvent event) {
		float matrixValues[] = new float[9];
		matrix.getValues(matrixValues);
		

		float topLeftX = (0 * matrixValues[0] + 0 * matrixValues[1]
				+ (1 * matrixValues[2]));
		float topLeftY = (0 * matrixValues[3] + 0 * matrixValues[4]
				+ (1 * matrixValues[5]));


		float bottomRightX = (bitmap.getWidth() * matrixValues[0] + 0
				* matrixValues[1] + (1 * matrixValues[2]));
		float bottomRightY = (bitmap.getWidth() * matrixValues[3] + 0
				* matrixValues[4] + (1 * matrixValues[5]));
		
				
		float bottomLeftX = (0 * matrixValues[0] + bitmap.getHeight()
				* matrixValues[1] + (1 * matrixValues[2]));
		float bottomLeftY = (0 * matrixValues[3] + bitmap.getHeight()
				* matrixValues[4] + (1 * matrixValues[5]));

				
		float topRightX = (bitmap.getWidth() * matrixValues[0] + bitmap
				.getHeight() * matrixValues[1] + (1 * matrixValues[2]));
		float topRightY = (bitmap.getWidth() * matrixValues[3] + bitmap
				.getHeight() * matrixValues[4] + (1 * matrixValues[5]));


				
											
		// Whatever the names, the arrays hold the mapped (0,0), (w,0), (w,h) and (0,h) in order
		// around the edge, so neighbouring entries form the four sides.
		float xPositions[] = { topLeftX, bottomRightX, topRightX, bottomLeftX,
			};
		float yPositions[] = { topLeftY, bottomRightY, topRightY, bottomLeftY,
				};

		return isPointInQuad(xPositions, yPositions, event.getX(0),
				event.getY(0));
	}

	/**
	 * Edges count as inside. The rects come from the last onDraw, and before the first draw each
	 * one is the empty rect at the origin.
	 */
	private boolean isInsideRect(MotionEvent event, Rect rect) {
		int left = rect.left;
		int right = rect.right;
		int top = rect.top;
		int bottom = rect.bottom;

		if (event.getX(0) < left) {
			return false;
		}

		if (event.getX(0) > right) {
			return false;
		}

		if (event.getY(0) < top) {
			return false;
		}

		if (event.getY(0) > bottom) {
			return false;
		}

		return true;
	}

	// The point is inside when the four triangles it forms with the sides
	// add up to the quad's area (first side times second side).
	private boolean isPointInQuad(float xPositions[], float yPositions[],
			float pointX, float pointY) {
		// Side i runs from corner i to corner i+1, wrapping from the last corner back to the
		// first.
		double sideLengths[] = new double[4];
		double semiPerimeters[] = new double[4];
		double quadSignedArea = 0;
		// Whatever its name, this holds each corner's distance to the point, used as the other two
		// sides of each triangle.
		double newTriAreas[] = new double[4];

		for (int i = 0; i < 4; i++) {
			sideLengths[i] = Math.hypot(
					(xPositions[i] - xPositions[(i + 1) % 4]),
					(yPositions[i] - yPositions[(i + 1) % 4]));
		}

		for (int i = 0; i < 4; i++) {
			newTriAreas[i] = Math.hypot(
					(xPositions[i] - pointX),
					(yPositions[i] - pointY))  ;
		}

		// Heron's formula gives each triangle's area from its three side lengths, with s as half
		// their sum.
		for (int i = 0; i < 4; i++) {
			semiPerimeters[i] = (sideLengths[i] + newTriAreas[i] + newTriAreas[(i + 1) % 4]) / 2;
		}

		// For a 100x100 square and a point at its centre, each side is 100 and each corner
		// distance 70.71, so s is 120.71 and each triangle is about 2500, summing to 10000.
		for (int i = 0; i < 4; i++) {
			quadSignedArea += Math.sqrt(semiPerimeters[i]
					* ((semiPerimeters[i] - sideLengths[i]))
					* (semiPerimeters[i]  - newTriAreas[i])
					* ((semiPerimeters[i] - newTriAreas[(i + 1) % 4])));
		}

		// Two neighbouring sides multiply to the area because the matrix only scales uniformly,
		// rotates, mirrors and moves, so the outline stays a rectangle; a point outside makes the
		// triangles sum to more.
		double difference = Math.abs(sideLengths[0] * sideLengths[1] - quadSignedArea);

		// The 0.5 tolerance is in squared screen pixels and absorbs rounding for a point inside.
		if (difference < 0.50000000)
			return true;

		return false;
	}

	/**
	 * Example: a 300x400 bitmap gives 250, in unscaled bitmap pixels.
	 */
	private void computeDiagonal() {
		diagonal = Math.hypot(bitmap.getWidth(), bitmap.getHeight()) / 2;
	}

	/**
	 * Grows the resize icon's rect by 20 pixels on each side so the small handle is easier to
	 * catch.
	 */
	private boolean isInsideResizeArea(MotionEvent event) {
		int left = resizeRect.left - (int) touchPadding;
		int top = resizeRect.top - (int) touchPadding;
		int right = resizeRect.right + (int) touchPadding;
		int bottom = resizeRect.bottom + (int) touchPadding;

		if (event.getX(0) < left || event.getX(0) > right
				|| event.getY(0) < top || event.getY(0) > bottom) {
			return false;
		}
		return true;
	}

	/**
	 * Sets the scale limits from the bitmap's longer side against the display width, then decodes
	 * the four icons and stores their sizes at 70 percent. The lower limit keeps the longer side
	 * at least an eighth of the width, the upper at most the width; a side already past either
	 * bound gets 1. Example: width 1080 and a 540x300 bitmap give 135/540 = 0.25 and 1080/540 =
	 * 2.0.
	 */
	private void loadIcons() {
		if (bitmap.getWidth() >= bitmap.getHeight()) {
			if (bitmap.getWidth() < width / 8)
				minScale = 1.0f * 1.0f;
			else 
				minScale = 1.0f * 1.0f * ((width / 8) * 1.0f / bitmap.getWidth());
			if (bitmap.getWidth() > width)
				maxScale = 1.0f * 1.0f;
			else
				maxScale = 1.0f * 1.0f * width * 1.0f / bitmap.getWidth();
		} else {
			// The portrait branch also compares against the display width, not its height, and
			// width / 8 is integer division.
			if (bitmap.getHeight() < width / 8)
				minScale = 1.0f * 1.0f;
			else 
				minScale = 1.0f * 1.0f * ((width / 8) * 1.0f / bitmap.getHeight());
			if (bitmap.getHeight() > width)
				maxScale = 1.0f * 1.0f;
			else
				maxScale = 1.0f * 1.0f * width * 1.0f / bitmap.getHeight();
		}
		topIcon = BitmapFactory.decodeResource(getResources(),
				R.mipmap.ic_top_enable);
		deleteIcon = BitmapFactory.decodeResource(getResources(),
				R.mipmap.ic_delete);
		flipIcon = BitmapFactory.decodeResource(getResources(),
				R.mipmap.ic_flip);
		resizeIcon = BitmapFactory.decodeResource(getResources(),
				R.mipmap.ic_resize);

		// The casts truncate, so each icon size rounds down.
		deleteIconWidth = (int) (deleteIcon.getWidth() * ICON_SCALE);
		deleteIconHeight = (int) (deleteIcon.getHeight() * ICON_SCALE);
		resizeIconWidth = (int) (resizeIcon.getWidth() * ICON_SCALE);
		resizeIconHeight = (int) (resizeIcon.getHeight() * ICON_SCALE);
		flipIconWidth = (int) (flipIcon.getWidth() * ICON_SCALE);
		flipIconHeight = (int) (flipIcon.getHeight() * ICON_SCALE);
		topIconWidth = (int) (topIcon.getWidth() * ICON_SCALE);
		topIconHeight = (int) (topIcon.getHeight() * ICON_SCALE);
	}

	/**
	 * Sets center halfway between the mapped top-left corner and the first pointer. Touching the
	 * resize handle at (w,h) puts it near the sticker's middle; on a second finger it depends on
	 * where the first finger is.
	 */
	private void updateCenter(MotionEvent event) {
		float matrixValues[] = new float[9];
		matrix.getValues(matrixValues);
		float topLeftX = (0 * matrixValues[0] + 0 * matrixValues[1]
				+ (1 * matrixValues[2]));
		float topLeftY = (0 * matrixValues[3] + 0 * matrixValues[4]
				+ (1 * matrixValues[5]));
		float topRightX = topLeftX + event.getX(0);
		float topRightY = topLeftY + event.getY(0);

		center.set(topRightX / 2, topRightY / 2);
	}

	/**
	 * Returns the first pointer's direction from the mapped top-left corner in degrees, from -180
	 * to 180 as atan2 gives.
	 */
	private float getAngle(MotionEvent event) {
		float matrixValues[] = new float[9];
		matrix.getValues(matrixValues);
		float topLeftX = (0 * matrixValues[0] + 0 * matrixValues[1]
				+ (1 * matrixValues[2]));
		float topLeftY = (0 * matrixValues[3] + 0 * matrixValues[4]
				+ (1 * matrixValues[5]));
		double deltaY = event.getY(0) - topLeftY;
		double deltaX = event.getX(0) - topLeftX;
		return (float) Math.toDegrees(Math.atan2(deltaY, deltaX));
	}

	private float getDistanceFromCenter(MotionEvent event) {
		return (float) Math.hypot(event.getX(0) - center.x,
				event.getY(0) - center.y);
	}

	/**
	 * Returns 0 unless exactly two pointers are down, so onTouchEvent treats any other count as no
	 * pinch.
	 */
	private float getSpacing(MotionEvent event) {
		float spacing = 0;
		if (event.getPointerCount() == 2) {
			float x = event.getX(0) - event.getX(1);
			float y = event.getY(0) - event.getY(1);
			spacing = (float) Math.sqrt(x * x + y * y);
		}
		return spacing;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Nothing is drawn until setBitmap has run, and onDraw never calls super, so ImageView's
		// own drawable is never drawn.
		if (bitmap != null) {
			float matrixValues[] = new float[9];
			matrix.getValues(matrixValues);
			float topLeftX = (0 * matrixValues[0] + 0 * matrixValues[1]
					+ (1 * matrixValues[2]));
			float topLeftY = (0 * matrixValues[3] + 0 * matrixValues[4]
					+ (1 * matrixValues[5]));
			
		

			float topRightX = (bitmap.getWidth() * matrixValues[0]
					+ 0 * matrixValues[1] + (1 * matrixValues[2]));
			float topRightY = (bitmap.getWidth() * matrixValues[3]
					+ 0 * matrixValues[4] + (1 * matrixValues[5]));
			
			

			float bottomLeftX = (0 * matrixValues[0] + bitmap.getHeight()
					* matrixValues[1] + (1 * matrixValues[2]));
			float bottomLeftY = (0 * matrixValues[3] + bitmap.getHeight()
					* matrixValues[4] + (1 * matrixValues[5]));

			
		
			
			float bottomRightX = (bitmap.getWidth() * matrixValues[0]
					+ bitmap.getHeight() * matrixValues[1] + (1 * matrixValues[2]));
			float bottomRightY = (bitmap.getWidth() * matrixValues[3]
					+ bitmap.getHeight() * matrixValues[4] + (1 * matrixValues[5]));
		

			canvas.save();

			canvas.drawBitmap(bitmap, matrix, null);

			// Each icon rect is centred on a corner: delete on (w,0), resize on (w,h), topRect on
			// (0,0) and flipRect on (0,h), with the halving done in integer division. They are
			// refreshed on every draw whether or not inEdit is set, and onTouchEvent hit-tests
			// against them.
			deleteRect.left = (int) (topRightX - deleteIconWidth / 2);
			deleteRect.right = (int) (topRightX + deleteIconWidth / 2);
			deleteRect.top = (int) (topRightY - deleteIconHeight / 2);
			deleteRect.bottom = (int) (topRightY + deleteIconHeight / 2);

			resizeRect.left = (int) (bottomRightX - resizeIconWidth / 2);
			resizeRect.right = (int) (bottomRightX + resizeIconWidth / 2);
			resizeRect.top = (int) (bottomRightY - resizeIconHeight / 2);
			resizeRect.bottom = (int) (bottomRightY + resizeIconHeight / 2);

			topRect.left = (int) (topLeftX - flipIconWidth / 2);
			topRect.right = (int) (topLeftX + flipIconWidth / 2);
			topRect.top = (int) (topLeftY - flipIconHeight / 2);
			topRect.bottom = (int) (topLeftY + flipIconHeight / 2);

			flipRect.left = (int) (bottomLeftX - topIconWidth / 2);
			flipRect.right = (int) (bottomLeftX + topIconWidth / 2);
			flipRect.top = (int) (bottomLeftY - topIconHeight / 2);
			flipRect.bottom = (int) (bottomLeftY + topIconHeight / 2);

			// Border and icons show only while inEdit is set; EditorStickerListener.onSelect
			// switches it through setInEdit.
			if (inEdit) {

				canvas.drawLine(topLeftX, topLeftY, topRightX, topRightY, borderPaint);
				canvas.drawLine(topRightX, topRightY, bottomRightX,
						bottomRightY, borderPaint);
				canvas.drawLine(bottomLeftX, bottomLeftY, bottomRightX,
						bottomRightY, borderPaint);
				canvas.drawLine(bottomLeftX, bottomLeftY, topLeftX,
						topLeftY, borderPaint);
				canvas.drawBitmap(deleteIcon, null, deleteRect, null);
				canvas.drawBitmap(resizeIcon, null, resizeRect, null);
				canvas.drawBitmap(flipIcon, null, flipRect, null);
				canvas.drawBitmap(topIcon, null, topRect, null);
			}
			canvas.restore();
		}
	}

	/**
	 * Handles one event of a gesture: a finger going down picks a mode, and later moves apply that
	 * mode to the matrix.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float pinchScale = 1.0f;
		float dynamicScaleRatio = 1.0f;
		// Stays true for every action except an ACTION_DOWN that misses the sticker and its icons;
		// returning false then gives this view no more events of that gesture, and onSelect is
		// skipped.
		boolean handled = true;

		switch (MotionEventCompat.getActionMasked(event)) {

		case MotionEvent.ACTION_DOWN:

			// Tests run in this order, so where areas overlap delete wins, and the padded resize
			// area wins over flip, top and body.
			if (isInsideRect(event, deleteRect)) {
				// handled stays true here, so onSelect is still called after the delete.
				if (listener != null) {
					listener.onDelete();
				}
			} else if (isInsideResizeArea(event)) {
				// Rotate mode also resizes: moves both turn and scale the matrix around center.
				isRotating = true;
				angle = getAngle(event);
				updateCenter(event);
				pinchDistance = getDistanceFromCenter(event);
			} else if (isInsideRect(event, flipRect)) {
				PointF flipCenter = new PointF();
				computeCenter(flipCenter);
				// Mirrors across the vertical screen line through the sticker's centre, so the
				// centre does not move.
				matrix.postScale(-1.0f, 1.0f, flipCenter.x, flipCenter.y);
				isFlipped = !isFlipped;
				invalidate();
			} else if (isInsideRect(event, topRect)) {
				// Raises the view above its siblings before the listener runs;
				// EditorStickerListener.onReset hands the bitmap to editor.addTextView.
				bringToFront();

				if (listener != null) {
					listener.onReset(this);
				}
			} else if (isInsideBitmap(event)) {
				// Records the pointer so each move translates by the step since the last event.
				isDragging = true;
				dragX = event.getX(0);
				dragY = event.getY(0);
			} else {
				handled = false;
			}

			break;

		case MotionEvent.ACTION_MOVE:

			// Each event applies a damped step of 1 + (spread ratio - 1) * 0.09. With
			// initialPinchDistance fixed, the step repeats on every move while the spread holds.
			// Example: fingers starting 200 apart and now 300 apart give 1 + 0.5 * 0.09 = 1.045
			// per event. A spread under 20, or a pointer count other than two, leaves the step at
			// 1.
			if (isPinching) {
				float pinchEventDistance = getSpacing(event);
				if (pinchEventDistance != 0
						&& !(pinchEventDistance < touchPadding)) {

					pinchScale = 1.0f + (pinchEventDistance / initialPinchDistance - 1.0f)
							* pinchSensitivity;
				}

				// The corners of flipRect and resizeRect sit at mapped (0,h) and (w,h), so their
				// distance approximates the current width at any rotation. Dividing by the
				// unscaled width gives the scale. Only growth past max or shrinking past min is
				// blocked.
				float predictedScaleRatio = ((float) Math.hypot(flipRect.left - resizeRect.left,
						flipRect.top - resizeRect.top) * pinchScale) / baseWidth;
				boolean isSizeNOK = (predictedScaleRatio <= minScale && pinchScale < 1)
						|| (predictedScaleRatio >= maxScale && pinchScale > 1);

				// A blocked step becomes 1, so the size holds while a step in the other direction
				// is still allowed next event.
				if (isSizeNOK) {
					pinchScale = 1.0f;

				} else {
					pinchDistance = getDistanceFromCenter(event);
				}
				matrix.postScale(pinchScale, pinchScale, center.x, center.y);
				invalidate();
			} else if (isRotating) {

				// Turns by twice the change in the finger's angle, measured from the mapped
				// top-left corner and pivoting on center; going from 30 to 35 degrees turns the
				// sticker 10 degrees.
				matrix.postRotate(2 * (getAngle(event) - angle), center.x,
						center.y);
				angle = getAngle(event);

				// The scale step is the finger's current distance from center over the distance at
				// the last accepted step, so moving the handle from 200 to 220 pixels out grows
				// the sticker by 1.1.
				dynamicScaleRatio = getDistanceFromCenter(event)
						/ pinchDistance;

				// The limit test divides that distance by the unscaled half-diagonal: diagonal 250
				// and distance 500 give 2.0, which blocks growth when maxScale is 2.0. While
				// blocked, leaving the padded resize area ends rotate mode for the rest of the
				// gesture.
				boolean isSizeNOK = (getDistanceFromCenter(event) / diagonal <= minScale
						&& dynamicScaleRatio < 1)
						|| (getDistanceFromCenter(event) / diagonal >= maxScale
						&& dynamicScaleRatio > 1);

				if (isSizeNOK) {
					dynamicScaleRatio = 1.0f;
					if (!isInsideResizeArea(event)) {
						isRotating = false;
					}
				} else {
					// pinchDistance advances only on accepted steps, so after a blocked step the
					// ratio is still taken from the last accepted distance.
					pinchDistance = getDistanceFromCenter(event);
				}
				matrix.postScale(dynamicScaleRatio, dynamicScaleRatio,
						center.x, center.y);
				invalidate();
			} else if (isDragging) {
				float newX = event.getX(0);
				float newY = event.getY(0);
				// The translation is applied after any rotation and scale, so it moves the sticker
				// in screen pixels.
				matrix.postTranslate(newX - dragX, newY - dragY);
				dragX = newX;
				dragY = newY;
				invalidate();
			}

			break;

		case MotionEvent.ACTION_UP:

		case MotionEvent.ACTION_CANCEL:

			// A release or cancel ends every mode; a new mode needs a fresh ACTION_DOWN or a
			// second finger.
			isRotating = false;
			isDragging = false;
			isPinching = false;

			break;

		// A second finger starts pinch when the fingers are more than 20 pixels apart, pivoting
		// halfway between the mapped top-left corner and the first finger. Drag and rotate stop
		// either way. Lifting one finger is not handled, so pinch stays set until release, with
		// getSpacing then giving 0 and the step staying 1.
		case MotionEvent.ACTION_POINTER_DOWN:

			if (getSpacing(event) > touchPadding) {
				initialPinchDistance = getSpacing(event);
				isPinching = true;
				updateCenter(event);
			} else {
				isPinching = false;
			}

			isDragging = false;
			isRotating = false;

			break;
		}

		// onSelect fires on every handled event, including each move and the release, not only on
		// the first touch.
		if (handled && listener != null) {
			listener.onSelect(this);
		}
		return handled;
	}

	/**
	 * Resets the matrix, so any earlier move, turn or flip is lost. loadIcons must run before the
	 * scale step because it sets minScale and maxScale. The bitmap is scaled about its own centre
	 * to the midpoint of the limits, then moved so that centre lands at half the display size.
	 * Example: display 1080x1920 and bitmap 540x300 give scale 1.125 and a move of (270, 810),
	 * putting the centre at (540, 960). The bitmap must not be null.
	 */
	public void setBitmap(Bitmap bitmap) {
		matrix.reset();
		this.bitmap = bitmap;
		computeDiagonal();
		loadIcons();
		int bitmapWidth = this.bitmap.getWidth();
		int bitmapHeight = this.bitmap.getHeight();
		// The unscaled width that the pinch limit check divides by.
		baseWidth = bitmapWidth;
		float initialScale = (minScale + maxScale)/2;
		matrix.postScale(initialScale, initialScale, (bitmapWidth / 2), (bitmapHeight / 2));
		matrix.postTranslate(width / 2	-bitmapWidth / 2	, height / 2-bitmapHeight / 2 );
		invalidate();
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		// Routing through setBitmap leaves the ImageView without a drawable of its own; the bitmap
		// is drawn only by onDraw.
		setBitmap(bitmap);
	}

	@Override
	public void setImageResource(int resourceId) {
		// Decodes the resource at full size and passes it on, so it gets the same reset and
		// centring as setBitmap.
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
		setBitmap(bitmap);
	}

	/**
	 * Turns the border and icons on or off and redraws; the hit rects keep updating either way.
	 */
	public void setInEdit(boolean isInEdit) {
		this.inEdit = isInEdit;
		invalidate();
	}

	public void setOperationListener(OperationListener operationListener) {
		this.listener = operationListener;
	}

}
