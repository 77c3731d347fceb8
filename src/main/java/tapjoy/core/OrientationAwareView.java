/*
 * Wraps an OverlayView2 and chooses portrait or landscape content for an AdCreative on every
 * measure pass. onMeasure maps the display's size and rotation to a ScreenOrientation and checks
 * which sides the creative supplies. It then sets a rotation count through setRotationCount and
 * calls setLandscape on the target only when the decision changes. The wrapped view fills this
 * one, and the last decision is kept in currentOrientation.
 */
package tapjoy.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;
import android.view.Surface;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class OrientationAwareView extends BaseContextView {
    public final AdCreative settings;
    public final OverlayView2 orientationTarget;

    /**
     * Last decision passed to the target; it is null until the first measure, so the first pass
     * always calls setLandscape.
     */
    public ScreenOrientation currentOrientation;

    public OrientationAwareView(Context context, AdCreative settings, OverlayView2 orientationTarget) {
        super(context);
        this.settings = settings;
        this.orientationTarget = orientationTarget;

        // -1 is MATCH_PARENT for both width and height, so the target fills this view.
        this.addView(orientationTarget, new ViewGroup.LayoutParams(-1, -1));
        this.currentOrientation = null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        WindowManager windowManager = (WindowManager)this.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int rotation = display.getRotation();

        Point size = new Point();
        display.getSize(size);
        ScreenOrientation deviceOrientation;
        // Width below height counts as portrait, above as landscape, and equal as square; the
        // display rotation then picks the variant within that shape.
        if(size.x < size.y) {
            // Masking with 3 limits the value to 0–3, which are exactly the four Surface rotation
            // constants, so every masked value matches a case.
            switch(rotation & 3) {
                case Surface.ROTATION_0:
                    deviceOrientation = ScreenOrientation.NATURAL_PORTRAIT;
                    break;
                case Surface.ROTATION_90:
                    deviceOrientation = ScreenOrientation.RIGHT_PORTRAIT;
                    break;
                case Surface.ROTATION_180:
                    deviceOrientation = ScreenOrientation.REVERSE_PORTRAIT;
                    break;
                case Surface.ROTATION_270:
                    deviceOrientation = ScreenOrientation.LEFT_PORTRAIT;
                    break;
                default:
                    throw new AssertionError();
            }
        } else if(size.x > size.y) {
            switch(rotation & 3) {
                case Surface.ROTATION_0:
                    deviceOrientation = ScreenOrientation.NATURAL_LANDSCAPE;
                    break;
                case Surface.ROTATION_90:
                    deviceOrientation = ScreenOrientation.RIGHT_LANDSCAPE;
                    break;
                case Surface.ROTATION_180:
                    deviceOrientation = ScreenOrientation.REVERSE_LANDSCAPE;
                    break;
                case Surface.ROTATION_270:
                    deviceOrientation = ScreenOrientation.LEFT_LANDSCAPE;
                    break;
                default:
                    throw new AssertionError();
            }
        } else {
            switch(rotation & 3) {
                case Surface.ROTATION_0:
                    deviceOrientation = ScreenOrientation.NATURAL_SQUARE;
                    break;
                case Surface.ROTATION_90:
                    deviceOrientation = ScreenOrientation.RIGHT_SQUARE;
                    break;
                case Surface.ROTATION_180:
                    deviceOrientation = ScreenOrientation.REVERSE_SQUARE;
                    break;
                case Surface.ROTATION_270:
                    deviceOrientation = ScreenOrientation.LEFT_SQUARE;
                    break;
                default:
                    throw new AssertionError();
            }
        }

        AdCreative cfgs = this.settings;
        // A side counts as available only when content and both that side's asset and layout are
        // non-null.
        boolean portraitAvailable = cfgs.content != null && cfgs.portraitAsset != null && cfgs.portraitLayout != null;
        boolean landscapeAvailable = cfgs.content != null && cfgs.landscapeAsset != null && cfgs.landscapeLayout != null;
        ScreenOrientation landscape = ScreenOrientation.LANDSCAPE;
        ScreenOrientation portrait = ScreenOrientation.PORTRAIT;

        ScreenOrientation decided;
        if(portraitAvailable) {
            if(landscapeAvailable) {
                // With both sides available, the device orientation is followed when it is
                // PORTRAIT or LANDSCAPE or belongs to one of their groups, and the rotation count
                // is 0.
                if(deviceOrientation == portrait || deviceOrientation.group == portrait) {
                    decided = portrait;
                } else if(deviceOrientation == landscape || deviceOrientation.group == landscape) {
                    decided = landscape;
                } else {
                    // If neither group matched, for example on a square display, the activity's
                    // configuration decides. Any result outside the portrait group, including the
                    // UNSPECIFIED fallback, yields landscape.
                    Resources resources = this.getContext().getResources();
                    ScreenOrientation activityOrientation;
                    switch(resources.getConfiguration().orientation) {
                        case Configuration.ORIENTATION_LANDSCAPE:
                            activityOrientation = landscape;
                            break;
                        case Configuration.ORIENTATION_PORTRAIT:
                            activityOrientation = portrait;
                            break;
                        default:
                            activityOrientation = ScreenOrientation.UNSPECIFIED;
                            break;
                    }
                    decided = activityOrientation == portrait || activityOrientation.group == portrait?
                            portrait:landscape;
                }
                this.setRotationCount(0);
            } else {
                // Only portrait is available: a landscape device gets a rotation count of 1 when
                // countRotation returns 3 and 3 otherwise; for example, a difference of 0 from its
                // reference gives 3.
                decided = portrait;
                if(deviceOrientation == landscape || deviceOrientation.group == landscape) {
                    this.setRotationCount(this.countRotation(deviceOrientation) == 3?1:3);
                } else {
                    this.setRotationCount(0);
                }
            }
        } else {
            if(deviceOrientation == portrait || deviceOrientation.group == portrait) {
                // Reached when portrait is unavailable, whether or not landscape is. A device in
                // the portrait group gets a rotation count of 1, anything else 0, and the decision
                // is landscape.
                this.setRotationCount(this.countRotation(deviceOrientation) == 3?1:1);
            } else {
                this.setRotationCount(0);
            }
            decided = landscape;
        }

        // Comparing with the stored decision means repeated measure passes with the same outcome
        // leave the target untouched.
        if(this.currentOrientation != decided) {
            this.currentOrientation = decided;
            boolean landscapeDecided = decided == landscape || decided.group == landscape;
            this.orientationTarget.setLandscape(landscapeDecided);
        }

        // The target's mode is set before the normal measure pass, so it is measured in its new
        // orientation.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Distance in enum declaration order from the orientation to its reference, or 0 when it has
     * none; for example, a reference three constants earlier gives 3.
     */
    private int countRotation(ScreenOrientation orientation) {
        ScreenOrientation ref = orientation.reference;
        int difference = ref != null?orientation.ordinal() - ref.ordinal():0;
        return difference;
    }
}
