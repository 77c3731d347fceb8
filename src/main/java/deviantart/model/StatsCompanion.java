/*
 * Returns the one shared StatsSerializer for Stats values.
 */
package deviantart.model;

import kotlinx.serialization.KSerializer;

public final class StatsCompanion {
    public final KSerializer serializer() {
        return StatsSerializer.instance;
    }
}
