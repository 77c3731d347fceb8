package app.animation.value;

import java.util.ArrayList;
import java.util.List;

import n4.k_2;

import v3.h_2;

/**
 * Keyframe-list value of type 0, whose data is the list passed in.
 */
public final class ListAnimatableValue extends AbstractAnimatableValue {
    @Override
    public final v3.e_2 createValue() {
        return new h_2((List) this.data);
    }

    /**
     * Type 0 makes toString print "values=[...]" for a non-empty list. It also makes isStatic and
     * getKeyframes read data as a List.
     */
    public ListAnimatableValue(ArrayList arrayList) {
        super(arrayList, 0);
    }

    // Not used by this value type.
    @Override
    public final Object create(Object key) {
        throw new UnsupportedOperationException();
    }

    // Not used by this value type.
    @Override
    public final k_2 newInstance() {
        throw new UnsupportedOperationException();
    }

    // Not used by this value type.
    @Override
    public final AbstractAnimatableValue copy() {
        throw new UnsupportedOperationException();
    }
}
