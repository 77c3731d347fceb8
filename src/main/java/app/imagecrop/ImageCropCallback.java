package app.imagecrop;

import android.graphics.Bitmap;
import android.util.Log;

import com.prinolix.melbera.crop_custom_view.GestureCropImageView;
import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.ExifInfo;

/**
 * Puts a loaded picture into the crop view, keeping its source and destination paths and its
 * orientation for the crop that follows.
 */
public final class ImageCropCallback implements BitmapLoadCallback {
    private final GestureCropImageView cropImageView;

    public ImageCropCallback(GestureCropImageView cropImageView) {
        this.cropImageView = cropImageView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ExifInfo exifInfo, String imageInputPath, String imageOutputPath) {
        cropImageView.imageInputPath = imageInputPath;
        cropImageView.imageOutputPath = imageOutputPath;
        cropImageView.exifInfo = exifInfo;
        cropImageView.setImageBitmap(bitmap);
    }

    @Override
    public void onFailure(Exception bitmapWorkerException) {
        Log.e("CropImageView", "onFailure: setImageUri", bitmapWorkerException);
    }
}
