// Stand-in for uCrop's BitmapLoadTask (the uCrop library is not served here): decodes the picture
// of a file or content Uri, sampled down to the requested size, on a background thread.
package com.yalantis.ucrop.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.ExifInfo;

import java.io.InputStream;

public class BitmapLoadTask extends AsyncTask<Void, Void, Object> {
    private final Context context;
    private final Uri inputUri;
    private final Uri outputUri;
    private final int requiredWidth;
    private final int requiredHeight;
    private final BitmapLoadCallback callback;

    public BitmapLoadTask(Context context, Uri inputUri, Uri outputUri, int requiredWidth, int requiredHeight,
                          BitmapLoadCallback callback) {
        this.context = context;
        this.inputUri = inputUri;
        this.outputUri = outputUri;
        this.requiredWidth = requiredWidth;
        this.requiredHeight = requiredHeight;
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(Void... params) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(inputUri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (options.outWidth / (sample * 2) >= requiredWidth || options.outHeight / (sample * 2) >= requiredHeight) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(inputUri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return new IllegalArgumentException("Bounds for bitmap could not be retrieved from the Uri: [" + inputUri + "]");
            }
            return bitmap;
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result instanceof Bitmap) {
            // Orientation is never read here: each bitmap comes with ExifInfo(0, 0, 1), whereas
            // uCrop's task reads the picture's EXIF orientation and passes its rotation degrees
            // and translation in ExifInfo.
            callback.onBitmapLoaded((Bitmap) result, new ExifInfo(0, 0, 1), inputUri.getPath(),
                    outputUri == null ? null : outputUri.getPath());
        } else {
            callback.onFailure((Exception) result);
        }
    }
}
