package app.mlkit;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

/** Provides global ML Kit context. */
public final class MlKitContext {
    /**
     * A global lock for static operations.
     */
    public static final Object lock = new Object();

    public static MlKitContext instance;

    public pa.j_2 registry;

    /**
     * Returns the initialized instance of {@link MlKitContext}.
     */
    public static MlKitContext getInstance() {
        synchronized (lock) {
            // Throws until instance has been assigned. Static reads and writes of instance go
            // through lock.
            Preconditions.l(instance != null, "MlKitContext has not been initialized");
            MlKitContext context = MlKitContext.instance;
            Preconditions.i(context);
            return context;
        }
    }

    /**
     * Returns context associated with this {@link MlKitContext}.
     */
    public final Context getApplicationContext() {
        return (Context) get(Context.class);
    }

    public final Object get(Class clazz) {
        // Fails once this object is no longer the current instance, so a stale reference cannot
        // reach the registry.
        Preconditions.l(instance == this, "MlKitContext has been deleted");
        Preconditions.i(registry);
        return registry.a(clazz);
    }
}
