package jb;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/** Receives the result of a billing query with the list it returned. */
public interface ResultCallback {
    void onQueryResult(BillingResult result, List list);
}
