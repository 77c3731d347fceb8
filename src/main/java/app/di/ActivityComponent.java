package app.di;

import app.activity.ActivityComponentBuilder;
import app.util.cache.ValueCache;
import provision.ValueProvider;
import runtime.ComponentMarker;

public final class ActivityComponent implements ActivityComponentBuilder, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2, ComponentMarker {
    public ValueProvider factory;
    public final ActivityComponent self = this;
    public final SingletonComponent singletonComponent;

    public ActivityComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The DefaultProvider is wrapped once per ActivityComponent, in its constructor, so each
        // activity component has its own wrapper.
        this.factory = ValueCache.cache(new DefaultProvider());
    }
}
