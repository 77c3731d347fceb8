package app.toggle;

public final class TextToImageCompanion {
    /**
     * Returns the single shared instance, so every call gives the same serializer.
     */
    public final rl.b_2 serializer() {
        return TextToImageSerializer.INSTANCE;
    }
}
