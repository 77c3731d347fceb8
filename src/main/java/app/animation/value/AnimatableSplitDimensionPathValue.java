/*
 * Combines two list-backed values into one: createValue builds each part's value and pairs them in
 * an o_2. It is static only when both parts are static. getKeyframes always throws, because the
 * keyframes live inside the two parts.
 */
package app.animation.value;

import java.util.List;

import v3.h_2;
import v3.o_2;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue {
    public final ListAnimatableValue first;
    public final ListAnimatableValue second;

    public AnimatableSplitDimensionPathValue(ListAnimatableValue first, ListAnimatableValue second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final v3.e_2 createValue() {
        return new o_2((h_2) this.first.createValue(), (h_2) this.second.createValue());
    }

    @Override
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.first.isStatic() && this.second.isStatic();
    }
}
