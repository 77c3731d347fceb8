/*
 * Exposes NullabilityDefaults.INSTANCE to every implementer as the constant DEFAULTS.
 */
package kotlin.nullability;

public interface DefaultsProvider {
    NullabilityDefaults DEFAULTS = NullabilityDefaults.INSTANCE;
}
