package settings

import com.android.billingclient.api.PendingPurchasesParams

/** Billing client options: one-time products may be bought as pending purchases. */
class ConfigHolder {
    val pendingPurchases: PendingPurchasesParams =
        PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
}
