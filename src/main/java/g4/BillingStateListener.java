package g4;

import com.android.billingclient.api.BillingResult;

/** Receives the result of connecting to the billing service, and its loss. */
public interface BillingStateListener {
    void onResult(BillingResult result);

    void onBillingServiceDisconnected();
}
