/*
 * Runnable that animates a zoom by deltaScale about the point (destX, destY) over a fixed 200 ms.
 * It re-posts itself to the view on every frame until the time is used up, then asks the view to
 * wrap the image to the crop bounds. The view is held weakly, so the animation stops quietly once
 * the view is collected.
 */
package app.crop;

import com.prinolix.melbera.crop_custom_view.GestureCropImageView;

import java.lang.ref.WeakReference;

public final class ScaleAnimation implements Runnable {

    public final WeakReference<CropImageView> cropImageView;

    public final long startTimeMs;

    public final float oldScale, deltaScale, destX, destY;
    public final long duration;


    public ScaleAnimation(GestureCropImageView cropImageView, float oldScale, float deltaScale, float destX, float destY) {
        this.cropImageView = new WeakReference<CropImageView>(cropImageView);

        startTimeMs = System.currentTimeMillis();
        duration = 200;

        this.oldScale = oldScale;
        this.deltaScale = deltaScale;
        this.destX = destX;
        this.destY = destY;
    }

    @Override
    public final void run() {
        CropImageView cropImageView = this.cropImageView.get();
        if (cropImageView == null) {
            return;
        }

        final long now = System.currentTimeMillis();
        // Elapsed time is capped at duration, so a late frame computes the full delta rather than
        // overshooting it.
        float currentMs = Math.min(duration, now - startTimeMs);
        float durationMs = duration;
        // cubic ease-in-out for the scale change
        float halfProgress = currentMs / (durationMs / 2.0F);
        float halfScale = deltaScale / 2.0F;
        float newScale;
        // Worked example at 100 ms: halfProgress is 1, so the else branch runs, shifted is -1, and
        // newScale is (−1+2)·halfScale, which is half of deltaScale. At 200 ms shifted is 0 and
        // newScale equals deltaScale.
        if (halfProgress < 1.0F) {
            newScale = halfScale * halfProgress * halfProgress * halfProgress + 0.0F;
        } else {
            float shifted = halfProgress - 2.0F;
            newScale = (shifted * shifted * shifted + 2.0F) * halfScale + 0.0F;
        }
        // The frame that reaches the full duration does not zoom; it only wraps the image, and it
        // does not post again, so this is the last frame.
        if (currentMs < duration) {
            cropImageView.zoomToPoint(oldScale + newScale, destX, destY);
            cropImageView.post(this);
        } else {
            cropImageView.setImageToWrapCropBounds(true);
        }
    }
}
