package app.util.cache;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import provision.ValueProvider;

/**
 * Scoping of a binding: the first get() builds the value, later calls return the same one.
 */
public final class ValueCache {
    private ValueCache() {
    }

    public static ValueProvider cache(ValueProvider provider) {
        Provider<Object> scoped = DoubleCheck.provider((Provider<Object>) provider);
        return scoped::get;
    }
}
