/*
 * Returns the one shared DepthSerializer instance for Depth values.
 */
package app.remix;

import kotlinx.serialization.KSerializer;

public final class DepthCompanion {
    public final KSerializer serializer() {
        return DepthSerializer.instance;
    }
}
