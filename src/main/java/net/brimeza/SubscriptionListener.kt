package net.brimeza

import flow.PurchaseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Premium state as the purchase sync last stored it in [purchaseRepository]; nothing here turns
 * premium on, only a sync that finds an active purchase does.
 */
class SubscriptionListener(private val purchaseRepository: PurchaseRepository) {

    /** Each stored premium value, the current one first. */
    val result: Flow<Boolean> = purchaseRepository.purchaseFlow.createFlow().map { it as Boolean }

    fun isSubscribed(): Boolean = purchaseRepository.purchaseFlow.readValue() as Boolean

    fun isPremium(): Boolean = isSubscribed()

    fun isActive(): Boolean = isSubscribed()

    /** The subscription state a save hands to BitmapSaver, which marks the pictures of free users. */
    fun compose(): Boolean = isSubscribed()

    /** Asks the billing client again and stores what it reports. */
    suspend fun refresh() {
        purchaseRepository.syncPurchases()
    }

    /** Token of the purchase the billing client last reported, or null when there is none. */
    fun currentToken(): String? = purchaseRepository.billing.client.purchaseToken
}
