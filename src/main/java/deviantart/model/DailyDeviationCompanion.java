package deviantart.model;

public final class DailyDeviationCompanion {
    /**
     * Returns the shared DailyDeviationSerializer.instance; every call gets the same object.
     */
    public final rl.b_2 serializer() {
        return DailyDeviationSerializer.instance;
    }
}
