package g4;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

/** Receives the result of a product details query with the details it returned. */
public interface DetailsResultListener {
    void onResultWithList(BillingResult result, ArrayList productDetailsList);
}
