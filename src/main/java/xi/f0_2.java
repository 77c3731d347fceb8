package xi;

import billing.PremiumPackage;
import billing.SubscriptionPlan;
import billing3.SkuInfo;

import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

/** Conversions of Play Billing products. */
public final class f0_2 {

    private f0_2() {
    }

    /**
     * The paywall package of a product: the plan whose product id is the SKU, the price in whole
     * units of the currency. A SKU of no plan throws IllegalArgumentException.
     */
    public static PremiumPackage e(SkuInfo product) {
        SkuDetails details = product.skuDetails;
        SubscriptionPlan plan = null;
        for (SubscriptionPlan candidate : SubscriptionPlan.values()) {
            if (candidate.productId.equals(details.getSku())) {
                plan = candidate;
            }
        }
        if (plan == null) {
            throw new IllegalArgumentException("No plan for product " + details.getSku());
        }
        String token;
        try {
            token = new JSONObject(details.getOriginalJson()).optString("skuDetailsToken");
        } catch (JSONException e) {
            token = "";
        }
        return new PremiumPackage(plan, details.getPriceCurrencyCode(), details.getPriceAmountMicros() / 1_000_000.0,
                details.getSubscriptionPeriod(), product, token);
    }
}
