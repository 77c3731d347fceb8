/*
 * Holds an empty static map from strings to integers, created with zero initial capacity.
 */
package app.di;

import java.util.HashMap;

public abstract class KeyCache {
    public static final HashMap<String, Integer> cache;

    static {
        cache = new HashMap<>(0);
    }
}
