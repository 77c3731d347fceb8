package app.imagegen;

public final class ModelSerializers {

    /**
     * Returns the single shared serializer. No new one is built per call.
     */
    public final rl.b_2 serializer() {
        return TranslatedPromptSerializer.INSTANCE;
    }
}
