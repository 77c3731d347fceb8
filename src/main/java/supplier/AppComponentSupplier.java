package supplier;

import android.app.Application;

import app.di.SingletonComponent;
import app.image.PngBitmapSaver;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Builds the singleton component for the application component manager: the application context
 * goes in as the module that every binding reads it from.
 */
public final class AppComponentSupplier implements ComponentSupplier {
    private final Application application;

    public AppComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new SingletonComponent(new PngBitmapSaver(application));
    }
}
