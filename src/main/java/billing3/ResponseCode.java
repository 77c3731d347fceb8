/*
 * Billing response codes as constants, with codeByValue translating the library's int codes, -3
 * through 8, into them.
 */
package billing3;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public enum ResponseCode {
    SERVICE_TIMEOUT,
    FEATURE_NOT_SUPPORTED,
    SERVICE_DISCONNECTED,
    OK,
    USER_CANCELED,
    SERVICE_UNAVAILABLE,
    BILLING_UNAVAILABLE,
    ITEM_UNAVAILABLE,
    DEVELOPER_ERROR,
    ERROR,
    ITEM_ALREADY_OWNED,
    ITEM_NOT_OWNED;

    // Billing response codes mapped to their enum constants
    public static final Map codeByValue;

    static {
        // The pairs run in declaration order, so each constant's ordinal is its code plus 3; for
        // example OK has ordinal 3 and code 0.
        Pair[] pairs = new Pair[12];
        pairs[0] = new Pair(-3, SERVICE_TIMEOUT);
        pairs[1] = new Pair(-2, FEATURE_NOT_SUPPORTED);
        pairs[2] = new Pair(-1, SERVICE_DISCONNECTED);
        pairs[3] = new Pair(0, OK);
        pairs[4] = new Pair(1, USER_CANCELED);
        pairs[5] = new Pair(2, SERVICE_UNAVAILABLE);
        pairs[6] = new Pair(3, BILLING_UNAVAILABLE);
        pairs[7] = new Pair(4, ITEM_UNAVAILABLE);
        pairs[8] = new Pair(5, DEVELOPER_ERROR);
        pairs[9] = new Pair(6, ERROR);
        pairs[10] = new Pair(7, ITEM_ALREADY_OWNED);
        pairs[11] = new Pair(8, ITEM_NOT_OWNED);
        // A code outside -3 to 8 has no key, so get returns null for it.
        codeByValue = MapsKt.mapOf(pairs);
    }
}
