package deviantart.model;

public final class DeviationSerializerCompanion {
    /**
     * Always returns the one shared static DeviationSerializer.instance, never a new object.
     */
    public final rl.b_2 serializer() {
        return DeviationSerializer.instance;
    }
}
