/*
 * Immutable pair of a FilterStage and a Dimensions value, compared, hashed and printed as a unit.
 */
package render;

import dimensions.Dimensions;

import filters.FilterStage;
import kotlin.jvm.internal.Intrinsics;

public final class AttachRenderable {

    public final FilterStage renderable;

    public final Dimensions baseDimensions;

    public AttachRenderable(FilterStage renderable, Dimensions baseDimensions) {
        this.renderable = renderable;
        this.baseDimensions = baseDimensions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachRenderable)) {
            return false;
        }
        AttachRenderable attachRenderable = (AttachRenderable) obj;
        FilterStage renderable = attachRenderable.renderable;
        // renderable is compared first, then baseDimensions; areEqual lets two nulls match.
        if (!Intrinsics.areEqual(this.renderable, renderable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseDimensions, attachRenderable.baseDimensions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes renderable's hash times 31 plus baseDimensions' hash, using the same two fields
        // as equals, so equal pairs hash alike.
        return this.baseDimensions.hashCode() + (this.renderable.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints both parts through their own toString.
        return "AttachRenderable(renderable=" + this.renderable + ", baseDimensions=" + this.baseDimensions + ")";
    }
}
