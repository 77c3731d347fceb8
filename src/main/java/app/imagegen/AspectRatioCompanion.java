package app.imagegen;

/**
 * Entry point for the AspectRatio serializer. It returns the single shared instance.
 */
public final class AspectRatioCompanion {

    public final rl.b_2 serializer() {
        return AspectRatioSerializer.INSTANCE;
    }
}
