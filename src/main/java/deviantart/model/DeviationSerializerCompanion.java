/*
 * Returns the shared DeviationSerializer instance to callers of serializer().
 */
package deviantart.model;

import kotlinx.serialization.KSerializer;

public final class DeviationSerializerCompanion {
    public final KSerializer serializer() {
        return DeviationSerializer.instance;
    }
}
