package app.unsplash;

/**
 * Gives callers the single shared ImagesResultSerializer instance.
 */
public final class ImagesResultCompanion
{
    public final rl.b_2 serializer() {
        return ImagesResultSerializer.INSTANCE;
    }
}
