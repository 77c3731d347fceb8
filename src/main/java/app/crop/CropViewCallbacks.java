/*
 * Keeps the two halves of a UCropView in step by forwarding each crop callback to the half it
 * concerns. Aspect ratio changes go to the overlay view, and crop rectangle updates go to the crop
 * image view.
 */
package app.crop;

import android.graphics.RectF;

import app.crop.callback.CropCallback;
import app.crop.callback.GestureCallback;

import com.prinolix.melbera.crop_custom_view.UCropView;

public final class CropViewCallbacks implements CropCallback, GestureCallback {

    public final UCropView cropView;

    public CropViewCallbacks(UCropView cropView) {
        this.cropView = cropView;
    }

    @Override
    public void onCropAspectRatioChanged(float cropRatio) {
        cropView.overlayView.setTargetAspectRatio(cropRatio);
    }

    @Override
    public void onCropRectUpdated(RectF cropRect) {
        cropView.cropImageView.setCropRect(cropRect);
    }
}
