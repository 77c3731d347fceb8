package runtime;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marks a component written out by hand, so Hilt's entry-point lookups cast it directly.
 */
public interface ComponentMarker extends GeneratedComponent {
}
