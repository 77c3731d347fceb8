/*
 * SizeResolver that sizes images to the device screen, using the larger side of the display for
 * both dimensions. It reads the context's display metrics again on every call and never suspends.
 * Equality and hashing depend on the context.
 */
package app.ui.callbacks;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

import image.loader.SuspendScope;

public final class ScreenSizeResolver implements SizeResolver {
    public final android.content.Context context;

    @Override
    public final Object size(SuspendScope scope) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // For example, a 1080 by 2400 display gives 2400 for both width and height, a square that
        // covers either orientation.
        int i = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        PixelDimension oneDimension = new PixelDimension(i);
        return new ImageRequestSize(oneDimension, oneDimension);
    }

    public ScreenSizeResolver(Context context) {
        this.context = context;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ScreenSizeResolver) {
                if (Intrinsics.areEqual(this.context, ((ScreenSizeResolver) other).context)) {
                    return true;
                }
            }

            return false;
        }
    }

    public int hashCode() {
        return this.context.hashCode();
    }
}
