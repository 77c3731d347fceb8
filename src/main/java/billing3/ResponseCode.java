package billing3;

import gi.j0_2;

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
        fi.j_2[] pairs = new fi.j_2[12];
        // Raw billing response ints from -3 to 8 map one-to-one onto the constants; an int outside
        // that range has no entry in codeByValue.
        pairs[0] = new fi.j_2(-3, SERVICE_TIMEOUT);
        pairs[1] = new fi.j_2(-2, FEATURE_NOT_SUPPORTED);
        pairs[2] = new fi.j_2(-1, SERVICE_DISCONNECTED);
        pairs[3] = new fi.j_2(0, OK);
        pairs[4] = new fi.j_2(1, USER_CANCELED);
        pairs[5] = new fi.j_2(2, SERVICE_UNAVAILABLE);
        pairs[6] = new fi.j_2(3, BILLING_UNAVAILABLE);
        pairs[7] = new fi.j_2(4, ITEM_UNAVAILABLE);
        pairs[8] = new fi.j_2(5, DEVELOPER_ERROR);
        pairs[9] = new fi.j_2(6, ERROR);
        pairs[10] = new fi.j_2(7, ITEM_ALREADY_OWNED);
        pairs[11] = new fi.j_2(8, ITEM_NOT_OWNED);
        codeByValue = j0_2.G0(pairs);
    }
}
