/*
 * Exposes the shared AspectRatio serializer singleton to callers that need a KSerializer.
 */
package app.imagegen;

import kotlinx.serialization.KSerializer;

public final class AspectRatioCompanion {

    public final KSerializer serializer() {
        return AspectRatioSerializer.INSTANCE;
    }
}
