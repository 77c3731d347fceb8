/*
 * Per-activity Hilt component tied to one SingletonComponent: it hands out activity builders,
 * exposes a retained lifecycle object and holds a factory provider. Each ActivityCBuilder it
 * creates is given this component along with the singleton one.
 */
package app.di;

import app.activity.ActivityComponentBuilder;
import app.util.cache.ValueCache;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import provision.ValueProvider;
import runtime.ComponentMarker;

public final class ActivityComponent implements ActivityComponentBuilder, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ComponentMarker {
    public ValueProvider factory;
    public final ActivityComponent self = this;
    public final SingletonComponent singletonComponent;

    public ActivityComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // DefaultProvider, whose get returns a new ClosableRegistry, is wrapped in
        // ValueCache.cache before being stored here.
        this.factory = ValueCache.cache(new DefaultProvider());
    }

    /** Told when the activity's view-model store is cleared for good. */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        // A new builder is made on each call, carrying the singleton component and this instance.
        return new ActivityCBuilder(singletonComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }
}
