/*
 * Returns the shared FavouriteStyleSerializer instance for FavouriteStyle's serializer() lookups.
 */
package app.braveno;

import kotlinx.serialization.KSerializer;

public final class FavouriteStyleCompanion
{
    public final KSerializer serializer() {
        return FavouriteStyleSerializer.INSTANCE;
    }
}
