package app.tags.model;

import kotlinx.serialization.KSerializer;

/**
 * Companion accessor that returns the shared DataSerializer instance.
 */
public final class DataCompanion {
    public final KSerializer serializer() {
        return DataSerializer.instance;
    }
}
