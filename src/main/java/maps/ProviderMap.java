package maps;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the entries of a map of bindings before the map is made.
 */
public final class ProviderMap {
    public final Map entries;

    public ProviderMap(int expectedSize) {
        this.entries = new LinkedHashMap(Math.max(expectedSize, 16));
    }
}
