// Stand-in for uCrop's BitmapCropTask (the uCrop library is not served here): cuts the part of the
// shown picture that lies under the crop frame, scales it to the size limits and writes it to the
// output file, on a background thread.
package com.yalantis.ucrop.task;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.model.CropParameters;
import com.yalantis.ucrop.model.ImageState;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapCropTask extends AsyncTask<Void, Void, Throwable> {
    private final Bitmap viewBitmap;
    private final ImageState imageState;
    private final CropParameters cropParameters;
    private final BitmapCropCallback callback;
    private int offsetX;
    private int offsetY;
    private int width;
    private int height;

    public BitmapCropTask(Bitmap viewBitmap, ImageState imageState, CropParameters cropParameters,
                          BitmapCropCallback callback) {
        this.viewBitmap = viewBitmap;
        this.imageState = imageState;
        this.cropParameters = cropParameters;
        this.callback = callback;
    }

    @Override
    protected Throwable doInBackground(Void... params) {
        if (viewBitmap == null || viewBitmap.isRecycled()) {
            return new NullPointerException("ViewBitmap is null or recycled");
        }
        if (imageState.currentImageRect.isEmpty()) {
            return new NullPointerException("CurrentImageRect is empty");
        }
        try {
            // currentAngle is never read, so a rotated picture is cut as if it were unrotated,
            // unlike uCrop's task, which applies the angle when it crops.
            RectF crop = imageState.cropRect;
            RectF image = imageState.currentImageRect;
            float scale = imageState.currentScale;
            offsetX = Math.max(0, Math.round((crop.left - image.left) / scale));
            offsetY = Math.max(0, Math.round((crop.top - image.top) / scale));
            width = Math.min(viewBitmap.getWidth() - offsetX, Math.round(crop.width() / scale));
            height = Math.min(viewBitmap.getHeight() - offsetY, Math.round(crop.height() / scale));
            Bitmap cropped = Bitmap.createBitmap(viewBitmap, offsetX, offsetY, width, height);
            int maxX = cropParameters.maxResultImageSizeX;
            int maxY = cropParameters.maxResultImageSizeY;
            if (maxX > 0 && maxY > 0 && (width > maxX || height > maxY)) {
                float resize = Math.min(maxX / (float) width, maxY / (float) height);
                cropped = Bitmap.createScaledBitmap(cropped, Math.round(width * resize), Math.round(height * resize), true);
                width = cropped.getWidth();
                height = cropped.getHeight();
            }
            File out = new File(cropParameters.imageOutputPath);
            try (FileOutputStream stream = new FileOutputStream(out)) {
                // Quality is fixed at 90 here, whereas uCrop takes it from the crop parameters.
                cropped.compress(cropParameters.compressFormat, 90, stream);
            }
            return null;
        } catch (Throwable t) {
            return t;
        }
    }

    @Override
    protected void onPostExecute(Throwable t) {
        if (t == null) {
            callback.onBitmapCropped(Uri.fromFile(new File(cropParameters.imageOutputPath)), offsetX, offsetY, width, height);
        } else {
            callback.onCropFailure(t);
        }
    }
}
