package app.crop.callback;

import android.graphics.RectF;

/**
 * Told by the crop overlay when its crop frame is laid out or moves.
 */
public interface GestureCallback {
    void onCropRectUpdated(RectF cropRect);
}
