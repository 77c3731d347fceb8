// Stand-in for uCrop's RectUtils (the uCrop library is not served here): the bounding rectangle of a picture's corners.
package com.yalantis.ucrop.util;

import android.graphics.RectF;

public final class RectUtils {
    private RectUtils() {}

    /**
     * The bounding rectangle of corner points given as x0, y0, x1, y1, ...; each coordinate is
     * rounded to one decimal first.
     */
    public static RectF trapToRect(float[] array) {
        RectF rect = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 1; i < array.length; i += 2) {
            float x = Math.round(array[i - 1] * 10.0f) / 10.0f;
            float y = Math.round(array[i] * 10.0f) / 10.0f;
            rect.left = Math.min(x, rect.left);
            rect.top = Math.min(y, rect.top);
            rect.right = Math.max(x, rect.right);
            rect.bottom = Math.max(y, rect.bottom);
        }
        rect.sort();
        return rect;
    }
}
