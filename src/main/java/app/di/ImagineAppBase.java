/*
 * Application base whose first onCreate pulls dependencies from a lazily built component and
 * assigns two of them to the ImagineApp subclass.
 */
package app.di;

import android.app.Application;

import cipher.RemoteConfigLoader;
import components.ComponentProvider;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import supplier.AppComponentSupplier;

import com.mirator.aiart.ImagineApp;

public abstract class ImagineAppBase extends Application implements ComponentProvider {

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new AppComponentSupplier(this));

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag makes injection run once per instance, even if onCreate is called again.
        if (!this.injected) {
            this.injected = true;
            SingletonComponent dep = (SingletonComponent) ((ApplicationComponent) generatedComponent());
            // The cast requires this object to be an ImagineApp; any other subclass throws
            // ClassCastException.
            ImagineApp app = (ImagineApp) this;
            app.dependencyGraph = (RemoteConfigLoader) dep.remoteConfigLoader.get();

            // Resolved here; the values are not kept.
            dep.imageDataStore.get();
            dep.dataStore.get();
            dep.localDataSource.get();

            app.settingsRepository = dep.createSettingsRepository();
        }
        // Runs after injection, so the assigned fields are already set when Application start-up
        // proceeds.
        super.onCreate();
    }
}
