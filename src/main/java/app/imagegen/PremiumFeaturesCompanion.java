/*
 * Hands out the shared PremiumFeaturesSerializer instance for PremiumFeatures.
 */
package app.imagegen;

import kotlinx.serialization.KSerializer;

public final class PremiumFeaturesCompanion {
    public final KSerializer serializer() {
        return app.imagegen.PremiumFeaturesSerializer.INSTANCE;
    }
}
