package app.toggle;

public final class ItemsCompanion {
    /**
     * Returns the single shared instance, so every call gives the same serializer.
     */
    public final rl.b_2 serializer() {
        return ItemsSerializer.INSTANCE;
    }
}
