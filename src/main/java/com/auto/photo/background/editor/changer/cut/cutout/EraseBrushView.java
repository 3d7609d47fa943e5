/*
 * Draws an eraser over a transparent mask bitmap and lets the finger clear soft-edged circles from
 * it. Each touch event stamps a cleared circle into the activity's canvas, which writes into
 * maskBitmap, at the finger position raised by the activity's offset. It then rebuilds two outline
 * paths, the brush area and a 30-pixel finger marker. On lift it posts CommitStrokeRunnable to
 * record a snapshot and trims the history; the seek listeners call updateCursor to preview a new
 * size or offset without erasing.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

public class EraseBrushView extends View implements View.OnTouchListener {
    private final Paint bitmapPaint;
    /**
     * Marker circle of radius 30 centred on the finger itself, drawn last in onDraw so it stays on
     * top.
     */
    Path cursorPath;
    Paint cursorPaint;
    /**
     * CLEAR transfer mode makes covered pixels fully transparent, and the blur mask filter softens
     * the circle's edge; HardnessSeekListener replaces the filter.
     */
    final Paint erasePaint;
    Bitmap maskBitmap;
    /**
     * Outline of the area being erased, placed offset pixels above the finger with radius size, so
     * the user sees where the erase lands.
     */
    Path strokePath;
    Paint strokePaint;
    /**
     * Last finger position; before any touch both start at five sixths of the screen width, e.g.
     * 900,900 on a 1080-wide screen.
     */
    private int touchX;
    private int touchY;

    final ErasePhotoActivity activity;

    @SuppressLint({"ClickableViewAccessibility"})
    public EraseBrushView(ErasePhotoActivity erasePhotoActivity, Context context) {
        super(context);
        this.erasePaint = new Paint();
        this.bitmapPaint = new Paint();
        this.touchX = (ErasePhotoActivity.screenWidth * 5) / 6;
        this.touchY = (ErasePhotoActivity.screenWidth * 5) / 6;
        this.activity = erasePhotoActivity;
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnTouchListener(this);
        setBackgroundColor(0);
        // Screens up to 1080 wide get a mask at 90% of screen size, wider ones at 50%, e.g.
        // 1080x1920 gives 972x1728 and 1440x2560 gives 720x1280.
        if (ErasePhotoActivity.screenWidth <= 1080) {
            this.maskBitmap = Bitmap.createBitmap((int) (((double) ErasePhotoActivity.screenWidth) * 0.9d), (int) (((double) ErasePhotoActivity.screenHeight) * 0.9d), Bitmap.Config.ARGB_8888);
        } else {
            this.maskBitmap = Bitmap.createBitmap((int) (((double) ErasePhotoActivity.screenWidth) * 0.5d), (int) (((double) ErasePhotoActivity.screenHeight) * 0.5d), Bitmap.Config.ARGB_8888);
        }
        // The activity's canvas is bound to maskBitmap here, so every drawCircle on it in onTouch
        // changes the mask that onDraw shows.
        this.activity.canvas = new Canvas();
        this.activity.canvas.setBitmap(this.maskBitmap);
        this.activity.canvas.drawColor(0);
        this.strokePath = new Path();
        this.strokePaint = new Paint();
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setColor(-65536);
        this.strokePaint.setStyle(Paint.Style.FILL);
        this.strokePaint.setStrokeJoin(Paint.Join.MITER);
        this.erasePaint.setAlpha(0);
        this.erasePaint.setStrokeJoin(Paint.Join.ROUND);
        this.erasePaint.setStrokeCap(Paint.Cap.ROUND);
        this.erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.erasePaint.setAntiAlias(true);
        this.erasePaint.setMaskFilter(new BlurMaskFilter(25.0f, BlurMaskFilter.Blur.NORMAL));
        this.cursorPath = new Path();
        this.cursorPaint = new Paint();
        this.cursorPaint.setAntiAlias(true);
        this.cursorPaint.setColor(-16711936);
        this.cursorPaint.setStyle(Paint.Style.FILL);
        this.cursorPaint.setStrokeJoin(Paint.Join.MITER);
        this.cursorPaint.setStrokeWidth(4.0f);
        // Wider screens scale the starting point to the half-size mask, e.g. 1440 wide gives
        // 600,600.
        if (ErasePhotoActivity.screenWidth > 1080) {
            this.touchX = (int) (((((double) ErasePhotoActivity.screenWidth) * 0.5d) * 5.0d) / 6.0d);
            this.touchY = (int) (((5.0d * (((double) ErasePhotoActivity.screenWidth) * 0.5d)) * 1.0d) / 6.0d);
        }
    }

    /**
     * i is the vertical offset and i2 the brush radius; only the outline paths change and the mask
     * is left untouched.
     */
    public void updateCursor(int i, int i2) {
        this.strokePath.reset();
        this.strokePath.addCircle((float) this.touchX, ((float) this.touchY) - ((float) i), (float) i2, Path.Direction.CW);
        this.cursorPath.reset();
        this.cursorPath.addCircle((float) this.touchX, (float) this.touchY, 30.0f, Path.Direction.CW);
        invalidate();
    }

    /**
     * Order matters: mask first, then the brush outline, then the finger marker on top.
     */
    public void onDraw(Canvas canvas) {
        canvas.drawBitmap(this.maskBitmap, 0.0f, 0.0f, this.bitmapPaint);
        canvas.drawPath(this.strokePath, this.strokePaint);
        canvas.drawPath(this.cursorPath, this.cursorPaint);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.toolbarLayout.setVisibility(View.GONE);
        this.touchX = (int) motionEvent.getX();
        this.touchY = (int) motionEvent.getY();
        // Erasing happens on every event, down and move as well as up, so a drag leaves a chain of
        // circles.
        this.activity.canvas.drawCircle((float) this.touchX, ((float) this.touchY) - ((float) this.activity.offset), (float) this.activity.size, this.erasePaint);
        this.strokePath.reset();
        this.strokePath.addCircle((float) this.touchX, ((float) this.touchY) - ((float) this.activity.offset), (float) this.activity.size, Path.Direction.CW);
        this.cursorPath.reset();
        this.cursorPath.addCircle((float) this.touchX, (float) this.touchY, 30.0f, Path.Direction.CW);
        // Action 1 is MotionEvent.ACTION_UP; only the lift commits a snapshot and trims history.
        switch (motionEvent.getAction()) {
            case 1:
                this.activity.brushView.post(new CommitStrokeRunnable(this));
                this.strokePath.addCircle((float) this.touchX, ((float) this.touchY) - ((float) this.activity.offset), (float) this.activity.size, Path.Direction.CW);
                this.cursorPath.addCircle((float) this.touchX, (float) this.touchY, 30.0f, Path.Direction.CW);
                // This runs before the posted snapshot is added. Redo states past the shown one
                // are dropped; with 5 stored, one more is dropped here and the count returns to 5
                // when the snapshot arrives.
                this.activity.history.subList(this.activity.historyIndex + 1, this.activity.history.size()).clear();
                // Keep the undo history short by dropping the oldest snapshot
                if (this.activity.history.size() >= 5) {
                    this.activity.history.remove(0);
                    this.activity.historyIndex = this.activity.history.size() - 1;
                    break;
                }
                break;
        }
        invalidate();
        // Returning true consumes the event so the view keeps receiving moves and the lift.
        return true;
    }
}
