/*
 * Exposes the shared KeywordsSerializer.INSTANCE through serializer(), reached as
 * Keywords.Companion.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class KeywordsSerializerAccess {
    public final KSerializer serializer() {
        return KeywordsSerializer.INSTANCE;
    }
}
