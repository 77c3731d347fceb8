package app.toggle;

public final class DrasaRiaCompanion {
    /**
     * Returns the single shared instance, so every call gives the same serializer.
     */
    public final rl.b_2 serializer() {
        return DrasaRiaSerializer.INSTANCE;
    }
}
