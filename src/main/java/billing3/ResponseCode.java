package billing3;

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
        // The array size must match the twelve pairs below.
        kotlin.Pair[] pairs = new kotlin.Pair[12];
        // Raw billing response ints from -3 to 8 map one-to-one onto the constants; an int outside
        // that range has no entry in codeByValue.
        pairs[0] = new kotlin.Pair(-3, SERVICE_TIMEOUT);
        pairs[1] = new kotlin.Pair(-2, FEATURE_NOT_SUPPORTED);
        pairs[2] = new kotlin.Pair(-1, SERVICE_DISCONNECTED);
        pairs[3] = new kotlin.Pair(0, OK);
        pairs[4] = new kotlin.Pair(1, USER_CANCELED);
        pairs[5] = new kotlin.Pair(2, SERVICE_UNAVAILABLE);
        pairs[6] = new kotlin.Pair(3, BILLING_UNAVAILABLE);
        pairs[7] = new kotlin.Pair(4, ITEM_UNAVAILABLE);
        pairs[8] = new kotlin.Pair(5, DEVELOPER_ERROR);
        pairs[9] = new kotlin.Pair(6, ERROR);
        pairs[10] = new kotlin.Pair(7, ITEM_ALREADY_OWNED);
        pairs[11] = new kotlin.Pair(8, ITEM_NOT_OWNED);
        codeByValue = kotlin.collections.MapsKt.mapOf(pairs);
    }
}
