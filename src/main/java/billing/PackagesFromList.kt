/*
 * Builds a PackageSet from a product list by picking the weekly, yearly and lifetime skus by exact
 * match.
 */
package billing

import billing3.SkuInfo
import xi.f0_2

class PackagesFromList : (List<SkuInfo>) -> PackageSet {

    override fun invoke(products: List<SkuInfo>): PackageSet {
        // A sku missing from the list gives null in its slot; if a sku repeats, only the first
        // match is used.
        return PackageSet(
            products.firstOrNull { it.sku == "weekly_subscription" }?.let { f0_2.e(it) },
            products.firstOrNull { it.sku == "yearly_subscription" }?.let { f0_2.e(it) },
            products.firstOrNull { it.sku == "lifetime_premium" }?.let { f0_2.e(it) },
        )
    }
}
