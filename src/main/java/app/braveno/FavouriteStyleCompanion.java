package app.braveno;

/**
 * Gives callers the single shared FavouriteStyleSerializer instance.
 */
public final class FavouriteStyleCompanion
{
    public final rl.b_2 serializer() {
        return FavouriteStyleSerializer.INSTANCE;
    }
}
