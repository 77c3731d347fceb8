package app.viewmodel.hilt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

/**
 * The activity component as Hilt's view-model factories ask it: the view-model keys and a builder
 * of view-model components.
 */
public interface ViewModelComponentBuilder extends HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint {
}
