package core;

/**
 * String helpers of the binder mappers.
 */
public final class BatchSavedState {
    private BatchSavedState() {
    }

    /**
     * The message followed by the value, as string concatenation writes it ("null" for null).
     */
    public static String appendObject(String message, Object value) {
        return message + value;
    }
}
