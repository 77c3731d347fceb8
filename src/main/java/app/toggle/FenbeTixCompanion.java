package app.toggle;

public final class FenbeTixCompanion {
    /**
     * Returns the single shared instance, so every call gives the same serializer.
     */
    public final rl.b_2 serializer() {
        return FenbeTixSerializer.INSTANCE;
    }
}
