package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the component of one activity instance: the view-model registry over the singleton and
 * activity-retained components.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonComponent singletonComponent;
    private final ActivityComponent activityRetainedComponent;

    public ActivityCBuilder(SingletonComponent singletonComponent, ActivityComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /** No binding takes the activity itself. */
    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
        return new ViewModelRegistry(singletonComponent, activityRetainedComponent);
    }
}
