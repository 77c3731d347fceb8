/*
 * Returns the single shared ScribbleSerializer instance for Scribble values.
 */
package app.remix;

import kotlinx.serialization.KSerializer;

public final class ScribbleCompanion {
    public final KSerializer serializer() {
        return ScribbleSerializer.instance;
    }
}
