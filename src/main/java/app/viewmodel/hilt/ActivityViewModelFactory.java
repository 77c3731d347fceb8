/*
 * Routes ViewModel creation by class name between two factories. fromActivity resolves the
 * activity's entry point, reads its registered class names and components, and builds the factory.
 * Each create overload checks the class name against that set: listed classes go to the
 * SavedStateViewModelFactory, and every other class goes to the wrapped delegate.
 */
package app.viewmodel.hilt;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

import settings.SettingsHolder;

import app.di.ViewModelRegistry;
import builders.ViewModelScopeBuilder;

import inject.EntryPointLookup;

public final class ActivityViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory delegateFactory;
    public final SavedStateViewModelFactory hiltFactory;

    /**
     * Fully qualified class names; matching uses Class.getName, so nested classes need their
     * binary names.
     */
    public final Set hiltViewModelClasses;

    public ActivityViewModelFactory(Set set, ViewModelProvider.Factory factory, ViewModelScopeBuilder builder) {
        this.hiltViewModelClasses = set;
        this.delegateFactory = factory;
        this.hiltFactory = new SavedStateViewModelFactory(builder);
    }

    public static ActivityViewModelFactory fromActivity(Activity activity, ViewModelProvider.Factory factory) {
        // The entry point is cast to ViewModelRegistry, so the lookup must return an object
        // implementing both types, or a ClassCastException follows.
        ActivityEntryPoint activityEntryPoint = (ActivityEntryPoint) EntryPointLookup.get(ActivityEntryPoint.class, activity);
        ViewModelRegistry viewModelRegistry = (ViewModelRegistry) activityEntryPoint;
        return new ActivityViewModelFactory(viewModelRegistry.viewModelClassNames(), factory, new SettingsHolder(viewModelRegistry.singletonComponent, viewModelRegistry.componentImpl));
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        String name = cls.getName();
        if (this.hiltViewModelClasses.contains(name)) {
            return (T) this.hiltFactory.create(cls);
        }
        return (T) this.delegateFactory.create(cls);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls, CreationExtras creationExtras) {
        String name = cls.getName();
        // Same routing as the single-argument overload, passing the extras through unchanged.
        if (this.hiltViewModelClasses.contains(name)) {
            return (T) this.hiltFactory.create(cls, creationExtras);
        }
        return (T) this.delegateFactory.create(cls, creationExtras);
    }
}
