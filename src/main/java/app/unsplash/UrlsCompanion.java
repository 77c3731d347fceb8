package app.unsplash;

/**
 * Gives callers the single shared UrlsSerializer instance.
 */
public final class UrlsCompanion
{
    public final rl.b_2 serializer() {
        return UrlsSerializer.INSTANCE;
    }
}
