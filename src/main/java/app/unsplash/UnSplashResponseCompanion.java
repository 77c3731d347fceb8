/*
 * Hands out the single UnSplashResponseSerializer instance as a KSerializer.
 */
package app.unsplash;

import kotlinx.serialization.KSerializer;

public final class UnSplashResponseCompanion
{
    public final KSerializer serializer() {
        return UnSplashResponseSerializer.INSTANCE;
    }
}
