package app.crop.callback;

/**
 * Told by the crop image view when the crop aspect ratio is known or changes.
 */
public interface CropCallback {
    void onCropAspectRatioChanged(float cropRatio);
}
