/*
 * Returns the single ProfanityWordsListSerializer instance used for ProfanityWordsList.
 */
package app.imagegen;

import kotlinx.serialization.KSerializer;

public final class ProfanityWordsListCompanion {
    public final KSerializer serializer() {
        return app.imagegen.ProfanityWordsListSerializer.INSTANCE;
    }
}
