/*
 * Rotates bitmaps by a given number of degrees and frees the source bitmap afterwards.
 */
package app.image;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class BitmapRotator {
    public final Application application;

    public BitmapRotator(Application application) {
        this.application = application;
    }

    // Returns a rotated copy and recycles the source bitmap.
    public static final Bitmap rotate(BitmapRotator bitmapRotator, Bitmap bitmap, int by) {
        Matrix matrix = new Matrix();
        matrix.postRotate(by);
        Bitmap rotatedImg = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return rotatedImg;
    }
}
