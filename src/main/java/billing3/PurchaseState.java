/*
 * Purchase states with their int codes, plus a map from code to constant that PurchaseInfo uses
 * for lookups.
 */
package billing3;

import java.util.LinkedHashMap;

public enum PurchaseState {
    UNSPECIFIED_STATE(0),
    PURCHASED(1),
    PENDING(2);

    // States keyed by their int value
    public static final LinkedHashMap stateByValue;
    public final int value;

    static {
        PurchaseState[] states = values();
        int capacity = com.bumptech.glide.f_2.H(states.length);
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        for (PurchaseState state : states) {
            // Keys are boxed Integers, so a lookup must use an int or Integer rather than a long.
            map.put(state.value, state);
        }
        stateByValue = map;
    }

    PurchaseState(int value) {
        this.value = value;
    }
}
