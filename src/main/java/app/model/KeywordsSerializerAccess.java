package app.model;

import serialization.Serializer;

public final class KeywordsSerializerAccess {
    /**
     * Returns the one shared KeywordsSerializer; no instance is created per call.
     */
    public final Serializer serializer() {
        return KeywordsSerializer.INSTANCE;
    }
}
