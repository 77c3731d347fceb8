/*
 * Runnable that moves the image of a CropImageView toward a total offset using a cubic ease-out.
 * Unless centering is set, it also scales the image about the crop rectangle's centre using a
 * cubic ease-in-out. It posts itself again only while time remains and isMoveAllowed(moveMode) is
 * false. The view is held weakly, so a collected view ends the animation.
 */
package app.crop;

import java.lang.ref.WeakReference;

public final class ZoomAnimation implements Runnable {
    public final WeakReference<CropImageView> cropImageView;
    public final long startTimeMs;
    public final float scaleX, scaleY, targetX, targetY, startScale, targetScale;
    public final long duration;
    public final boolean centering;

    public ZoomAnimation(CropImageView cropImageView, long durationMs, float fromX, float fromY, float toX, float toY, float fromScale, float scale, boolean centre) {
        this.cropImageView = new WeakReference<>(cropImageView);
        duration = durationMs;
        startTimeMs = System.currentTimeMillis();
        // targetX and targetY take the from arguments and act as the starting image position;
        // scaleX and scaleY take the to arguments and act as the total translation.
        targetX = fromX;
        targetY = fromY;
        scaleX = toX;
        scaleY = toY;
        startScale = fromScale;
        // targetScale is added to startScale in run, so it is the change in scale, not the final
        // scale.
        targetScale = scale;
        centering = centre;
    }

    @Override
    public final void run() {
        CropImageView cropImageView = this.cropImageView.get();
        if (cropImageView == null) {
            return;
        }
        final long now = System.currentTimeMillis();
        float currentMs = Math.min(duration, now - startTimeMs);
        float durationMs = duration;
        // cubic ease-out for the translation
        float progress = currentMs / durationMs - 1.0F;
        // easeOut runs from 0 at the start, where progress is -1, to 1 at the end. Halfway
        // through, progress is -0.5 and easeOut is 0.875.
        float easeOut = progress * progress * progress + 1.0F;
        float newX = scaleX * easeOut + 0.0F;
        float newY = easeOut * scaleY + 0.0F;
        // cubic ease-in-out for the scale change
        float halfProgress = currentMs / (durationMs / 2.0F);
        float halfScale = targetScale / 2.0F;
        float newScale;
        if (halfProgress < 1.0F) {
            newScale = halfScale * halfProgress * halfProgress * halfProgress + 0.0F;
        } else {
            float shifted = halfProgress - 2.0F;
            newScale = (shifted * shifted * shifted + 2.0F) * halfScale + 0.0F;
        }
        if (currentMs < duration) {
            // imagePosition minus targetX is how far the image has moved so far, so the image is
            // translated only by the remaining step. Example: with scaleX at 100 and the halfway
            // point, newX is 87.5; if the image has already moved 60, it shifts by 27.5.
            float tempCurrentX = newX - (cropImageView.imagePosition[0] - targetX);
            float tempCurrentY = newY - (cropImageView.imagePosition[1] - targetY);
            cropImageView.translateImage(tempCurrentX, tempCurrentY);
            if (!centering) {
                // When centering is true, only the translation animates and the scale stays
                // unchanged.
                cropImageView.zoomToPoint(startScale + newScale, cropImageView.cropRect.centerX(), cropImageView.cropRect.centerY());
            }
            if (!cropImageView.isMoveAllowed(cropImageView.moveMode)) {
                cropImageView.post(this);
            }
        }
    }
}
