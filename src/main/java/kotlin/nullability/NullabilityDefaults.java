package kotlin.nullability;

public final class NullabilityDefaults {
    public static final NullabilityDefaults INSTANCE = new NullabilityDefaults();
    /**
     * This is built once at class load from gi.b0_2.c and shared by every reader.
     */
    public static final NullabilityAnnotationStates defaultStates;

    static {
        NullabilityAnnotationStates states = new NullabilityAnnotationStates(gi.b0_2.c);
        defaultStates = states;
    }
}
