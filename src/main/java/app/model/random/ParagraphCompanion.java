package app.model.random;

public final class ParagraphCompanion {
    /**
     * Always returns the one shared serializer instance.
     */
    public final rl.b_2 serializer() {
        return ParagraphSerializer.instance;
    }
}
