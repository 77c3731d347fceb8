/*
 * Hands out the single UrlsSerializer instance as a KSerializer.
 */
package app.unsplash;

import kotlinx.serialization.KSerializer;

public final class UrlsCompanion
{
    public final KSerializer serializer() {
        return UrlsSerializer.INSTANCE;
    }
}
