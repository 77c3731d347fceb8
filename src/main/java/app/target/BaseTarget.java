/*
 * Base class for image-load targets. The lifecycle callbacks are fixed no-ops, subclasses must
 * handle load start and resource arrival, and failure and clear callbacks may be overridden. The
 * size is always the original-size marker.
 */
package app.target;

import android.graphics.drawable.Drawable;

import app.options.BatchSavedState;

import listeners.ResetEvent;

import sizing.SizeCheck;

public abstract class BaseTarget implements ResetEvent {
    /**
     * Holds the request tied to this target. It is public and mutable, and nothing in this class
     * sets it.
     */
    public BatchSavedState request;

    public final int width;
    public final int height;

    /**
     * Both dimensions use the original size marker (Integer.MIN_VALUE).
     */
    public BaseTarget() {
        // The constructor throws unless SizeCheck accepts Integer.MIN_VALUE for both sides, then
        // stores that marker as the width and height.
        if (!SizeCheck.isValidSize(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        }
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {}

    @Override
    public final void onDestroy() {}

    public abstract void onLoadStarted();

    public void onLoadFailed(Drawable errorDrawable) {}

    public void onLoadCleared() {}

    public abstract void onResourceReady(Object resource);
}
