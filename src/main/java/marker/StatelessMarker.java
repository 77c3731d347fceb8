/*
 * Marker with no state: every instance equals every other, and all share one class-based hash.
 */
package marker;

import tapjoy.core.Marker;

public final class StatelessMarker implements Marker {

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof StatelessMarker;
    }

    @Override
    public final int hashCode() {
        return StatelessMarker.class.hashCode();
    }
}
