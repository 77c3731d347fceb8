/*
 * Holds one plan's price details and builds a display price with the currency in front.
 */
package billing

import billing3.SkuInfo
import kotlin.jvm.internal.l_2

data class PremiumPackage(
    val type: SubscriptionPlan,
    val currency: String,
    val price: Double,
    val subscriptionPeriod: String,
    val product: SkuInfo,
    val offerToken: String
) {
    fun formattedPrice(): String {
        // The branch depends on whether price has a fractional part: 9.0 takes the first branch,
        // while 9.99 is scaled to 999.0, passed to l_2.b1 and divided by 100.0.
        val formattedPrice = if (price % 1.0 == 0.0) {
            l_2.b1(price).toString()
        } else {
            val v = l_2.b1(price * 100)
            "${v / 100.0}"
        }
        return "$currency $formattedPrice"
    }

    /**
     * Uses the raw Double price, not formattedPrice.
     */
    override fun toString(): String = "$type: $currency $price / $subscriptionPeriod"
}
