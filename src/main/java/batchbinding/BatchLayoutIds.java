package batchbinding;

import java.util.HashMap;

/**
 * Layout ids of the batch module by binding tag; the module binds no layouts, so it is empty.
 */
public final class BatchLayoutIds {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);

    private BatchLayoutIds() {
    }
}
