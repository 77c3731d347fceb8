package deviantart.model;

public final class GiverCompanion {
    /**
     * Returns the shared GiverSerializer.instance; every call gets the same object.
     */
    public final rl.b_2 serializer() {
        return GiverSerializer.instance;
    }
}
