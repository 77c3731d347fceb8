package kotlin.nullability;

import kotlin.collections.MapsKt;

public final class NullabilityDefaults {
    public static final NullabilityDefaults INSTANCE = new NullabilityDefaults();
    /**
     * This is built once at class load from an empty map and shared by every reader.
     */
    public static final NullabilityAnnotationStates defaultStates;

    static {
        NullabilityAnnotationStates states = new NullabilityAnnotationStates(MapsKt.emptyMap());
        defaultStates = states;
    }
}
