package app.di;

import androidx.lifecycle.SavedStateHandle;

import app.gallery.data.MediaSource;
import app.util.cache.ValueCache;
import provision.ValueProvider;

/**
 * What the view models of one create call are built from: the singleton component, the activity
 * component they hang off and the saved state of the view model being made.
 */
public final class ActivityRetainedComponentImpl {
    public final SingletonComponent singletonComponent;
    public final ActivityComponent activityComponent;
    public final SavedStateHandle savedStateHandle;
    public final ValueProvider generateStateEventProvider;

    public ActivityRetainedComponentImpl(SingletonComponent singletonComponent, ActivityComponent activityComponent,
            SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.savedStateHandle = savedStateHandle;
        this.generateStateEventProvider = ValueCache.cache(new ViewModelSwitchingProvider(singletonComponent, this, 17));
    }

    /** The local media store the gallery view models read, on the application context. */
    public static MediaSource createMediaSource(ActivityRetainedComponentImpl component) {
        return new MediaSource(component.singletonComponent.appModule.context);
    }

    /** The side, in pixels, that masking renders and codes images at. */
    public final int imageSize() {
        return 1024;
    }
}
