package config

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import settings.ConfigHolder

/** Builds the Play Billing client for [context] with the options in [config]. */
class ConfigBuilder(val context: Context) {
    var config: ConfigHolder? = null

    fun build(listener: PurchasesUpdatedListener): BillingClient {
        val builder = BillingClient.newBuilder(context).setListener(listener)
        config?.let { builder.enablePendingPurchases(it.pendingPurchases) }
        return builder.build()
    }
}
