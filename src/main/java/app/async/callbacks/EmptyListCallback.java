/*
 * A listener whose onQueryResult ignores both the billing result and the list; the ResultHandler
 * passed to the second constructor is not stored.
 */
package app.async.callbacks;

import com.android.billingclient.api.BillingResult;
import g4.QueryResultListener;
import java.util.List;
import jb.ResultCallback;
import x4.ResultHandler;

public final class EmptyListCallback implements QueryResultListener, ResultCallback {
    @Override
    public void onQueryResult(BillingResult billingResult, List productDetailsList) {}

    public EmptyListCallback() {}

    public EmptyListCallback(ResultHandler callback) {}
}
