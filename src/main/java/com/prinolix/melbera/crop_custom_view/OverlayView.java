/*
 * Holds the crop rectangle and paints the overlay from it. A new aspect ratio or a changed layout
 * runs setupCropBounds, which centres the largest rectangle of that ratio inside the padded view,
 * rebuilds the circle path, tells the listener and redraws. onDraw then dims outside the rectangle
 * or circle and draws the grid, frame and corner marks. The grid row, dimmed colour and corner
 * colour setters redraw at once.
 */
package com.prinolix.melbera.crop_custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.crop.callback.GestureCallback;

/**
 * Draws the crop frame over the picture: the area outside the frame dimmed, the frame, its grid
 * and thick corners. The frame is the largest rectangle of the target ratio that fits the view.
 */
public class OverlayView extends View {
    public final RectF cropViewRect = new RectF();
    public final Paint dimmedStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint cropFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint cropFrameThickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint cropGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circularPath = new Path();
    public boolean circleDimmedLayer;
    public boolean showCropFrame = true;
    public boolean showCropGrid = true;
    /**
     * ARGB black with alpha 0x8C, which is 140 of 255, so about 55 percent opaque.
     */
    public int dimmedColor = 0x8C000000;
    /**
     * Counts of inner grid lines, not cells: 2 lines give 3 bands.
     */
    public int gridRowCount = 2;
    public int gridColumnCount = 2;
    public float targetAspectRatio;
    private GestureCallback overlayViewChangeListener;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cropFrameThickPaint.setStyle(Paint.Style.STROKE);
    }

    public void setOverlayViewChangeListener(GestureCallback listener) {
        this.overlayViewChangeListener = listener;
    }

    public void setCropGridRowCount(int count) {
        gridRowCount = count;
        invalidate();
    }

    public void setDimmedColor(int color) {
        dimmedColor = color;
        invalidate();
    }

    public void setCropGridCornerColor(int color) {
        cropFrameThickPaint.setColor(color);
        invalidate();
    }

    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        // Before layout the size is zero, so the bounds wait for onLayout.
        if (getWidth() > 0 && getHeight() > 0) {
            setupCropBounds();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && targetAspectRatio > 0) {
            setupCropBounds();
        }
    }

    private void setupCropBounds() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (targetAspectRatio <= 0 || width <= 0 || height <= 0) {
            return;
        }
        // Fits by width first and falls back to height. Inside 1000 by 800 with ratio 1, the
        // width-fit height of 1000 is too tall, so the frame is 800 wide with 100 on each side.
        // With ratio 2 it is 500 high with 150 above and below.
        float frameHeight = width / targetAspectRatio;
        if (frameHeight > height) {
            float frameWidth = height * targetAspectRatio;
            float halfDiff = (width - frameWidth) / 2f;
            cropViewRect.set(getPaddingLeft() + halfDiff, getPaddingTop(), getPaddingLeft() + halfDiff + frameWidth, getPaddingTop() + height);
        } else {
            float halfDiff = (height - frameHeight) / 2f;
            cropViewRect.set(getPaddingLeft(), getPaddingTop() + halfDiff, getPaddingLeft() + width, getPaddingTop() + halfDiff + frameHeight);
        }
        circularPath.reset();
        // The circle has a radius of half the shorter side and is kept ready for the circular
        // dimmed layer.
        circularPath.addCircle(cropViewRect.centerX(), cropViewRect.centerY(), Math.min(cropViewRect.width(), cropViewRect.height()) / 2f, Path.Direction.CW);
        // The listener gets the live rectangle itself each time the bounds change.
        if (overlayViewChangeListener != null) {
            overlayViewChangeListener.onCropRectUpdated(cropViewRect);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An empty rectangle means the bounds were never set, so nothing is drawn.
        if (cropViewRect.isEmpty()) {
            return;
        }
        // Clipping the difference leaves the inside of the frame undimmed; save and restore keep
        // that clip off the drawing that follows.
        canvas.save();
        if (circleDimmedLayer) {
            canvas.clipPath(circularPath, Region.Op.DIFFERENCE);
        } else {
            canvas.clipRect(cropViewRect, Region.Op.DIFFERENCE);
        }
        canvas.drawColor(dimmedColor);
        canvas.restore();
        if (circleDimmedLayer) {
            canvas.drawCircle(cropViewRect.centerX(), cropViewRect.centerY(), Math.min(cropViewRect.width(), cropViewRect.height()) / 2f, dimmedStrokePaint);
        }
        if (showCropGrid) {
            for (int i = 1; i <= gridRowCount; i++) {
                // Lines sit at equal fractions: with 2 rows, at one third and two thirds of the
                // height.
                float y = cropViewRect.top + cropViewRect.height() * i / (gridRowCount + 1);
                canvas.drawLine(cropViewRect.left, y, cropViewRect.right, y, cropGridPaint);
            }
            for (int i = 1; i <= gridColumnCount; i++) {
                float x = cropViewRect.left + cropViewRect.width() * i / (gridColumnCount + 1);
                canvas.drawLine(x, cropViewRect.top, x, cropViewRect.bottom, cropGridPaint);
            }
        }
        if (showCropFrame) {
            canvas.drawRect(cropViewRect, cropFramePaint);
            // Corner marks are a tenth of the shorter side, 80 for an 800-wide frame, drawn as two
            // strokes from each corner.
            float corner = Math.min(cropViewRect.width(), cropViewRect.height()) / 10f;
            RectF r = cropViewRect;
            canvas.drawLine(r.left, r.top, r.left + corner, r.top, cropFrameThickPaint);
            canvas.drawLine(r.left, r.top, r.left, r.top + corner, cropFrameThickPaint);
            canvas.drawLine(r.right, r.top, r.right - corner, r.top, cropFrameThickPaint);
            canvas.drawLine(r.right, r.top, r.right, r.top + corner, cropFrameThickPaint);
            canvas.drawLine(r.left, r.bottom, r.left + corner, r.bottom, cropFrameThickPaint);
            canvas.drawLine(r.left, r.bottom, r.left, r.bottom - corner, cropFrameThickPaint);
            canvas.drawLine(r.right, r.bottom, r.right - corner, r.bottom, cropFrameThickPaint);
            canvas.drawLine(r.right, r.bottom, r.right, r.bottom - corner, cropFrameThickPaint);
        }
    }
}
