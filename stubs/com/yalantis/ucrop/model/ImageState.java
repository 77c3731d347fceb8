// Stand-in for uCrop's ImageState (the uCrop library is not served here): where the crop frame and picture are on screen.
package com.yalantis.ucrop.model;

import android.graphics.RectF;

public class ImageState {
    public final RectF cropRect;
    public final RectF currentImageRect;
    public final float currentScale;
    public final float currentAngle;

    public ImageState(RectF cropRect, RectF currentImageRect, float currentScale, float currentAngle) {
        this.cropRect = cropRect;
        this.currentImageRect = currentImageRect;
        this.currentScale = currentScale;
        this.currentAngle = currentAngle;
    }
}
