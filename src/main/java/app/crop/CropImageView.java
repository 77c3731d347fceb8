/*
 * Keeps one matrix for the picture and refreshes the on-screen corners and centre from it after
 * each change. When a bitmap is set or the layout changes, onImageLaidOut records the picture's
 * own corners and reports the aspect ratio through CropCallback. setCropRect scales the picture to
 * cover the frame and centres it there. Gestures then call translateImage, zoomToPoint or
 * postScaleImage, which do not enforce coverage themselves. setImageToWrapCropBounds restores
 * coverage, either at once or through a posted ZoomAnimation. The matrix stays as it is until a
 * picture is laid out and a non-empty frame is set.
 */
package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.crop.callback.CropCallback;

import com.yalantis.ucrop.model.ExifInfo;

/**
 * Image view that moves and scales its picture by a matrix so that the picture always covers the
 * crop frame. The frame comes from the overlay through {@link #setCropRect}.
 */
public class CropImageView extends ImageView {
    /**
     * Every move and scale changes this matrix; applyMatrix then pushes it to the view and
     * refreshes imageCorners and imagePosition.
     */
    public final Matrix currentImageMatrix = new Matrix();
    /** Corners of the picture on screen: x0, y0 ... x3, y3 (top-left, top-right, bottom-right, bottom-left). */
    public final float[] imageCorners = new float[8];
    /** Centre of the picture on screen. */
    public final float[] imagePosition = new float[2];
    /**
     * The crop frame in view coordinates; it stays empty until setCropRect, so the cover and wrap
     * steps do nothing before then.
     */
    public final RectF cropRect = new RectF();
    /**
     * The picture's corners and centre in its own pixels, set in onImageLaidOut; the matrix maps
     * them to imageCorners and imagePosition.
     */
    private final float[] initialCorners = new float[8];
    private final float[] initialCenter = new float[2];
    /**
     * A buffer reused by getCurrentScale and getCurrentAngle, so reading the matrix allocates
     * nothing.
     */
    private final float[] matrixValues = new float[9];
    /**
     * Used only to try a shift on a copy of the corners without touching the real matrix.
     */
    private final Matrix tempMatrix = new Matrix();

    /**
     * A value of 0 means the picture's own ratio is used; setCropRect overwrites it with the
     * frame's ratio.
     */
    public float targetAspectRatio;
    public int maxResultWidth;
    public int maxResultHeight;
    public int moveMode;
    public String imageInputPath;
    public String imageOutputPath;
    public ExifInfo exifInfo;
    /**
     * Holds the last ZoomAnimation posted by setImageToWrapCropBounds.
     */
    public Runnable wrapCropBoundsRunnable;
    public Runnable zoomRunnable;
    /**
     * These defaults apply until setCropRect sets the minimum to the cover scale and the maximum
     * to ten times that.
     */
    public float minScale = 1f;
    public float maxScale = 10f;
    /**
     * True only once the picture's own corners are recorded for the current drawable.
     */
    private boolean imageLaidOut;
    private CropCallback cropBoundsChangeListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The image matrix only takes effect with the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
    }

    public void setCropBoundsChangeListener(CropCallback listener) {
        this.cropBoundsChangeListener = listener;
    }

    /** Largest side a loaded picture may have: the larger side of the screen, at least 2048. */
    public int getMaxBitmapSize() {
        android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
        // For example, a 1080x2400 screen gives 2400 and a 720x1280 screen gives 2048.
        return Math.max(2048, Math.max(metrics.widthPixels, metrics.heightPixels));
    }

    public void setMaxResultImageSizeX(int size) {
        this.maxResultWidth = size;
    }

    public void setMaxResultImageSizeY(int size) {
        this.maxResultHeight = size;
    }

    public Bitmap getViewBitmap() {
        Drawable drawable = getDrawable();
        // Returns null when there is no drawable or when the drawable is not backed by a bitmap.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    public float getCurrentScale() {
        currentImageMatrix.getValues(matrixValues);
        float x = matrixValues[Matrix.MSCALE_X];
        float y = matrixValues[Matrix.MSKEW_Y];
        // The scale is the length of the matrix's first column, so rotation does not change it: a
        // scale of 2 rotated 90° has scaleX 0 and skewY 2, which gives 2.
        return (float) Math.sqrt(x * x + y * y);
    }

    public float getCurrentAngle() {
        currentImageMatrix.getValues(matrixValues);
        // A rotation of 30° stores skewX as -sin30 and scaleX as cos30; atan2 gives -30°, and
        // negating it returns 30.
        return (float) -(Math.atan2(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_X]) * (180 / Math.PI));
    }

    /** A ratio of 0 takes the picture's own ratio once the picture is laid out. */
    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        if (imageLaidOut) {
            // Before layout, onImageLaidOut reports the ratio instead.
            notifyAspectRatio();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // The flag is cleared so the corners are recorded again for the new size. A view that
        // already has a size may not lay out again, so the corners are recorded here.
        imageLaidOut = false;
        super.setImageBitmap(bitmap);
        if (getWidth() > 0 && getHeight() > 0) {
            onImageLaidOut();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The corners are recorded again on a size change, or when a picture arrived before the
        // first layout.
        if ((changed || !imageLaidOut) && getDrawable() != null) {
            onImageLaidOut();
        }
    }

    private void onImageLaidOut() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        float w = drawable.getIntrinsicWidth();
        float h = drawable.getIntrinsicHeight();
        // The corner order matches imageCorners: top-left, top-right, bottom-right, bottom-left.
        initialCorners[0] = 0; initialCorners[1] = 0;
        initialCorners[2] = w; initialCorners[3] = 0;
        initialCorners[4] = w; initialCorners[5] = h;
        initialCorners[6] = 0; initialCorners[7] = h;
        initialCenter[0] = w / 2f;
        initialCenter[1] = h / 2f;
        imageLaidOut = true;
        notifyAspectRatio();
    }

    private void notifyAspectRatio() {
        Drawable drawable = getDrawable();
        // The picture's ratio fills in only an unset ratio, and the height check avoids dividing
        // by zero; for example, 4000x3000 gives 1.333.
        if (targetAspectRatio == 0f && drawable != null && drawable.getIntrinsicHeight() > 0) {
            targetAspectRatio = drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight();
        }
        // Without a listener the ratio is not reported; a later setTargetAspectRatio or a new
        // layout reports it again.
        if (cropBoundsChangeListener != null) {
            cropBoundsChangeListener.onCropAspectRatioChanged(targetAspectRatio);
        }
    }

    /** Takes the overlay's frame, then scales the picture to cover it and centres it there. */
    public void setCropRect(RectF rect) {
        // A frame with zero height keeps the previous ratio instead of dividing by zero.
        if (rect.height() > 0) {
            targetAspectRatio = rect.width() / rect.height();
        }
        cropRect.set(rect);
        // The frame is stored even when it cannot be applied yet.
        if (!imageLaidOut || cropRect.isEmpty()) {
            return;
        }
        Drawable drawable = getDrawable();
        float w = drawable.getIntrinsicWidth();
        float h = drawable.getIntrinsicHeight();
        // The cover scale is the larger of the two ratios. For an 800x800 frame and a 4000x3000
        // picture, the ratios are 0.2 and 0.267, so the scale is 0.267 and the picture becomes
        // about 1067x800.
        minScale = Math.max(cropRect.width() / w, cropRect.height() / h);
        maxScale = minScale * 10f;
        currentImageMatrix.reset();
        currentImageMatrix.postScale(minScale, minScale);
        // This shift moves the scaled picture's centre onto the frame's centre.
        currentImageMatrix.postTranslate(cropRect.centerX() - w * minScale / 2f, cropRect.centerY() - h * minScale / 2f);
        applyMatrix();
    }

    public void translateImage(float dx, float dy) {
        if (dx != 0 || dy != 0) {
            currentImageMatrix.postTranslate(dx, dy);
            applyMatrix();
        }
    }

    /** Scales about (px, py) so that the current scale becomes scale, kept inside min and max. */
    public void zoomToPoint(float scale, float px, float py) {
        // The request is clamped to the allowed range; for example, with minimum 0.27 and maximum
        // 2.7, a request of 5 gives 2.7.
        float target = Math.max(minScale, Math.min(maxScale, scale));
        float current = getCurrentScale();
        // A current scale of 0 would make the ratio divide by zero. Scaling by target/current
        // about the pivot keeps the point under the fingers in place.
        if (current > 0 && target != current) {
            currentImageMatrix.postScale(target / current, target / current, px, py);
            applyMatrix();
        }
    }

    public void postScaleImage(float factor, float px, float py) {
        // The factor is relative: 1.1 at scale 0.5 asks for 0.55, which zoomToPoint then clamps.
        zoomToPoint(getCurrentScale() * factor, px, py);
    }

    private void applyMatrix() {
        // Every matrix change passes through here, so the corners that isMoveAllowed and the wrap
        // step test match what is drawn.
        currentImageMatrix.mapPoints(imageCorners, initialCorners);
        currentImageMatrix.mapPoints(imagePosition, initialCenter);
        setImageMatrix(currentImageMatrix);
    }

    /** True when the picture covers the crop frame; the mode names which corners: 1 the tried ones. */
    public boolean isMoveAllowed(int mode) {
        return covers(imageCorners);
    }

    private boolean covers(float[] corners) {
        // trapToRect returns the axis-aligned box around the four corners, so the frame is tested
        // against that box.
        return com.yalantis.ucrop.util.RectUtils.trapToRect(corners).contains(cropRect);
    }

    /**
     * Moves the picture back over the crop frame, and scales it up when moving alone cannot cover
     * the frame. With animate the change runs as an animation.
     */
    public void setImageToWrapCropBounds(boolean animate) {
        // Nothing is done without a laid-out picture and a frame, or when the picture already
        // covers the frame.
        if (!imageLaidOut || cropRect.isEmpty() || covers(imageCorners)) {
            return;
        }
        float currentX = imagePosition[0];
        float currentY = imagePosition[1];
        float currentScale = getCurrentScale();
        // As a first try, the shift moves the picture's centre onto the frame's centre.
        float deltaX = cropRect.centerX() - currentX;
        float deltaY = cropRect.centerY() - currentY;
        float deltaScale = 0f;
        float[] moved = imageCorners.clone();
        tempMatrix.setTranslate(deltaX, deltaY);
        tempMatrix.mapPoints(moved);
        // If that shift would cover the frame, only a shift is needed; otherwise the picture is
        // scaled as well.
        boolean wrapsAfterMove = covers(moved);
        if (wrapsAfterMove) {
            RectF image = com.yalantis.ucrop.util.RectUtils.trapToRect(imageCorners);
            float left = Math.max(0f, image.left - cropRect.left);
            float top = Math.max(0f, image.top - cropRect.top);
            float right = Math.min(0f, image.right - cropRect.right);
            float bottom = Math.min(0f, image.bottom - cropRect.bottom);
            // The shift is replaced by the smallest one that closes the gaps. For example, if the
            // picture's left edge is at 50 and the frame's left edge is at 0, left is 50 and
            // deltaX becomes -50.
            deltaX = -(left + right);
            deltaY = -(top + bottom);
        } else {
            RectF image = com.yalantis.ucrop.util.RectUtils.trapToRect(imageCorners);
            deltaScale = Math.max(cropRect.width() / image.width(), cropRect.height() / image.height());
            // The needed factor is turned into a scale to add. For example, a 600-wide box over an
            // 800-wide frame gives 1.333; at scale 0.2 that adds 0.067.
            deltaScale = deltaScale * currentScale - currentScale;
        }
        if (animate) {
            // The start position, start scale and the deltas go to a ZoomAnimation, which is
            // posted to the view's message queue.
            wrapCropBoundsRunnable = new ZoomAnimation(this, 500, currentX, currentY, deltaX, deltaY, currentScale, deltaScale, wrapsAfterMove);
            post(wrapCropBoundsRunnable);
        } else {
            // In the scale case, the shift first centres the picture on the frame, so zooming
            // about the frame's centre grows the picture evenly over it.
            translateImage(deltaX, deltaY);
            if (!wrapsAfterMove) {
                zoomToPoint(currentScale + deltaScale, cropRect.centerX(), cropRect.centerY());
            }
        }
    }
}
