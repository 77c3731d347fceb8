package app.di;

/**
 * The application-level component type, as the application base reads it from its manager.
 */
public interface ApplicationComponent extends dagger.hilt.components.SingletonComponent {
}
