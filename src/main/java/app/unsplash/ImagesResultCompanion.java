/*
 * Hands out the single ImagesResultSerializer instance as a KSerializer.
 */
package app.unsplash;

import kotlinx.serialization.KSerializer;

public final class ImagesResultCompanion
{
    public final KSerializer serializer() {
        return ImagesResultSerializer.INSTANCE;
    }
}
