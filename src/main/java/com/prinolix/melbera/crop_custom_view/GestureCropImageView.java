/*
 * Turns touches into transforms of the crop view. onTouchEvent records the two-finger midpoint,
 * passes each event to a gesture detector for scroll and double tap and to a scale detector for
 * pinch, then snaps the picture into the crop bounds on lift.
 */
package com.prinolix.melbera.crop_custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.crop.CropImageView;
import app.crop.ScaleAnimation;

/**
 * Crop image view driven by touch: one finger moves the picture, two fingers scale it, a double
 * tap zooms in. When the fingers lift the picture is brought back over the crop frame.
 */
public class GestureCropImageView extends CropImageView {
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float midPointX;
    private float midPointY;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales around the midpoint stored by onTouchEvent, not the detector's focus
                // point.
                postScaleImage(detector.getScaleFactor(), midPointX, midPointY);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getCurrentScale();
                // Doubles the scale up to maxScale: from 1.5 with maxScale 4 the target is 3, from
                // 3 it is 4. The animation takes the start scale and the difference.
                float target = Math.min(maxScale, scale * 2f);
                zoomRunnable = new ScaleAnimation(GestureCropImageView.this, scale, target - scale, e.getX(), e.getY());
                post(zoomRunnable);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Negated because the detector reports the distance from the new position back to
                // the old one.
                translateImage(-distanceX, -distanceY);
                return true;
            }
        }, null, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A new touch stops pending snap and zoom animations so the finger takes over.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            removeCallbacks(wrapCropBoundsRunnable);
            removeCallbacks(zoomRunnable);
        }
        // The midpoint is updated only while at least two pointers are down.
        if (event.getPointerCount() > 1) {
            midPointX = (event.getX(0) + event.getX(1)) / 2f;
            midPointY = (event.getY(0) + event.getY(1)) / 2f;
        }
        gestureDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            setImageToWrapCropBounds(true);
        }
        return true;
    }
}
