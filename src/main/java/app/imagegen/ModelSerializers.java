/*
 * Hands out the TranslatedPromptSerializer singleton as a KSerializer.
 */
package app.imagegen;

import kotlinx.serialization.KSerializer;

public final class ModelSerializers {

    public final KSerializer serializer() {
        return TranslatedPromptSerializer.INSTANCE;
    }
}
