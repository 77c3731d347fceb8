// Stand-in for the rating bar library com.willy.ratingbar (not served here): a row of stars that the user taps or drags to rate.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws numStars round stars, the first {@code rating} of them filled, and reports every change
 * to the listener (fromUser is true for touches).
 */
public class BaseRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int numStars = 5;
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        filled.setColor(0xFFF2C94C);
        empty.setColor(0xFFB0B0B0);
        empty.setStyle(Paint.Style.STROKE);
        empty.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    public int getNumStars() {
        return numStars;
    }

    public void setNumStars(int numStars) {
        this.numStars = Math.max(1, numStars);
        setRating(rating);
        requestLayout();
    }

    public void setRating(float rating) {
        change(rating, false);
    }

    private void change(float value, boolean fromUser) {
        float clamped = Math.max(0f, Math.min(numStars, value));
        if (clamped == rating) {
            return;
        }
        rating = clamped;
        invalidate();
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * numStars, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / numStars;
        float radius = Math.min(cell, getHeight()) * 0.35f;
        for (int i = 0; i < numStars; i++) {
            // Each star is a plain circle, filled whole when its index is below the rounded
            // rating, unlike the library, which draws star images.
            canvas.drawCircle(cell * i + cell / 2, getHeight() / 2f, radius, i < Math.round(rating) ? filled : empty);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cell = (float) getWidth() / numStars;
            change(cell <= 0 ? 0 : (float) Math.ceil(event.getX() / cell), true);
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
