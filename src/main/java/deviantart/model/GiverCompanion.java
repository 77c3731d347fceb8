/*
 * Returns the one shared GiverSerializer for Giver.
 */
package deviantart.model;

import kotlinx.serialization.KSerializer;

public final class GiverCompanion {
    public final KSerializer serializer() {
        return GiverSerializer.instance;
    }
}
