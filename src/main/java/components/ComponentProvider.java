package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * What holds a component (the application): Hilt's entry-point lookups accept it as a component
 * manager.
 */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
