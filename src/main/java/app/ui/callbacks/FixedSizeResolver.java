/*
 * SizeResolver whose size call returns its stored ImageRequestSize immediately and ignores the
 * scope. equals and hashCode both depend only on that stored size, so they stay consistent in
 * hashed collections.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Intrinsics;

import image.loader.SuspendScope;

public final class FixedSizeResolver implements SizeResolver {
    public final ImageRequestSize size;

    @Override
    public final Object size(SuspendScope scope) {
        // Returns the stored value directly and never a suspended marker.
        return this.size;
    }

    /**
     * The no-argument constructor always uses ImageRequestSize.UNDEFINED, so all instances are equal.
     */
    public FixedSizeResolver() {
        ImageRequestSize size = ImageRequestSize.UNDEFINED;
        this.size = size;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof FixedSizeResolver) {
                if (Intrinsics.areEqual(this.size, ((FixedSizeResolver) other).size)) {
                    return true;
                }
            }

            return false;
        }
    }

    public int hashCode() {
        return this.size.hashCode();
    }
}
