package app.unsplash;

/**
 * Gives callers the single shared UnSplashResponseSerializer instance.
 */
public final class UnSplashResponseCompanion
{
    public final rl.b_2 serializer() {
        return UnSplashResponseSerializer.INSTANCE;
    }
}
