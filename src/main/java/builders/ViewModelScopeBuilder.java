package builders;

/**
 * Builds the component a view model is made from (the singleton and activity components it
 * hangs off, the view model's saved state).
 */
public interface ViewModelScopeBuilder {
}
