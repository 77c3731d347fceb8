package inject;

import dagger.hilt.EntryPoints;

/**
 * Finds an entry point on a component or on what holds one (application, activity).
 */
public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static Object get(Class<?> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }
}
