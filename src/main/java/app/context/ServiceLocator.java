/*
 * Bundles a list, a Repository, an ArrayPool and a ContentResolver into one holder; each field is
 * assigned once in the constructor and read directly by callers.
 */
package app.context;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

import app.config.ConfigHolder;
import app.pool.ArrayPool;

public final class ServiceLocator {


    public final List items;

    public final Repository dataSource;
    public final ArrayPool preferences;
    public final ContentResolver resolver;

    public ServiceLocator(ArrayList items, Repository dataSource, ArrayPool preferences, ContentResolver resolver) {
        this.dataSource = dataSource;
        this.preferences = preferences;
        this.resolver = resolver;
        this.items = items;
    }

    static {
        // Runs once when the class loads; the ConfigHolder it builds is not stored anywhere.
        new ConfigHolder(20);
    }
}
