package deviantart.model;

public final class StatsCompanion {
    /**
     * Returns the shared StatsSerializer.instance; every call gets the same object.
     */
    public final rl.b_2 serializer() {
        return StatsSerializer.instance;
    }
}
