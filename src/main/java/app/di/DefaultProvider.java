/*
 * Supplies a new ClosableRegistry on every get, for ActivityComponent's factory field.
 */
package app.di;

import app.viewmodel.hilt.ClosableRegistry;
import provision.ValueProvider;

public final class DefaultProvider implements ValueProvider {
    @Override
    public final Object get() {
        return new ClosableRegistry();
    }
}
