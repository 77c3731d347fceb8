/*
 * Wraps a SkuDetails, exposing its SKU id and delegating equality, hashing and text to it, so two
 * wrappers match exactly when their details do.
 */
package billing3;

import com.android.billingclient.api.SkuDetails;

public final class SkuInfo {
    public final SkuDetails skuDetails;

    public SkuInfo(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
        // The icon URL is read here but not kept
        String iconUrl = skuDetails.getIconUrl();
    }

    public final String getSku() {
        return skuDetails.getSku();
    }

    @Override
    public final boolean equals(Object other) {
        // Any argument that is not a SkuInfo, including null, yields false.
        return this == other || (other instanceof SkuInfo && skuDetails.equals(((SkuInfo) other).skuDetails));
    }

    @Override
    public final int hashCode() {
        return skuDetails.hashCode();
    }

    @Override
    public final String toString() {
        return skuDetails.toString();
    }
}
