/*
 * Static providers for the graph: the Application is unwrapped from PngBitmapSaver's context, and
 * the IO dispatcher comes straight from Dispatchers.
 */
package modules;

import android.app.Application;

import dagger.hilt.android.internal.Contexts;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import app.image.PngBitmapSaver;

/**
 * The graph's provides-methods for the application and the IO dispatcher.
 */
public final class ModuleProviders {
    private ModuleProviders() {
    }

    public static Application provideApplication(PngBitmapSaver appModule) {
        // Hilt's Contexts.getApplication unwraps the context to its Application.
        return Contexts.getApplication(appModule.context);
    }

    public static CoroutineDispatcher provideIoDispatcher() {
        return Dispatchers.getIO();
    }
}
