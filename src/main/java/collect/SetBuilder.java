package collect;

import java.util.ArrayList;

/**
 * Collects the entries of a set before the set is made.
 */
public final class SetBuilder {
    public final ArrayList components;

    public SetBuilder(int expectedSize) {
        this.components = new ArrayList(expectedSize);
    }

    public void add(Object element) {
        components.add(element);
    }
}
