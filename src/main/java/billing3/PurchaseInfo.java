/*
 * Wraps a Play Billing Purchase, delegating equality, hashing and text to it and translating its
 * int purchase state into a PurchaseState.
 */
package billing3;

import com.android.billingclient.api.Purchase;

public final class PurchaseInfo {
    public final Purchase purchase;

    public PurchaseInfo(Purchase purchase) {
        this.purchase = purchase;
    }

    public final PurchaseState getPurchaseState() {
        int statusCode = purchase.getPurchaseState();
        PurchaseState state = (PurchaseState) PurchaseState.stateByValue.get(statusCode);
        // Codes without an entry, for example 4, find nothing in the map and become
        // UNSPECIFIED_STATE.
        return state == null ? PurchaseState.UNSPECIFIED_STATE : state;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PurchaseInfo && purchase.equals(((PurchaseInfo) other).purchase));
    }

    @Override
    public final int hashCode() {
        return purchase.hashCode();
    }

    @Override
    public final String toString() {
        return purchase.toString();
    }
}
