/*
 * Collects a view model's saved state and lifecycle through chained setters, then turns them into
 * a ViewModelComponentImpl that shares the singleton and activity components given at
 * construction. The setters may be called in any order, and a later call overwrites an earlier
 * one. build() must follow savedStateHandle(), and each build() call makes a new component with
 * new providers.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the component of one view model, for Hilt's view-model factory (hiltViewModel()).
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonComponent singletonComponent;
    private final ActivityComponent activityRetainedComponent;
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonComponent singletonComponent, ActivityComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Only the saved state is required. A missing lifecycle passes through as null, and the
        // component constructor ignores it.
        if (savedStateHandle == null) {
            throw new IllegalStateException("SavedStateHandle must be set");
        }
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, viewModelLifecycle, savedStateHandle);
    }
}
