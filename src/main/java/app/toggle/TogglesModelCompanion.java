package app.toggle;

public final class TogglesModelCompanion {
    /**
     * Returns the single shared instance, so every call gives the same serializer.
     */
    public final rl.b_2 serializer() {
        return TogglesModelSerializer.INSTANCE;
    }
}
