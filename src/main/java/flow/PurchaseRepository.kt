/*
 * Keeps the purchased flag in a private preferences file, exposed as a boolean flow that reacts to
 * preference changes and through a value holder, and refreshes it from the billing service.
 */
package flow

import android.content.Context
import android.content.SharedPreferences
import billing.Result2
import app.holder.ValueHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import app.settings.BooleanPreferenceFlow

class PurchaseRepository(
    context: Context,
    val billing: BillingClientWrapper
) {
    val purchaseFlow: BooleanPreferenceFlow

    val purchaseHolder: ValueHolder

    init {
        val prefs = context.getSharedPreferences("purchases", Context.MODE_PRIVATE)
        val coroutineContext = Dispatchers.IO
        // Emits the key of every preference that changes while the flow is collected.
        val changes = callbackFlow {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> trySend(key) }
            prefs.registerOnSharedPreferenceChangeListener(listener)
            // Unregisters the listener when collection ends, so the preferences keep no listener
            // past the flow's life.
            awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }
        purchaseFlow = BooleanPreferenceFlow(changes, prefs, coroutineContext)
        purchaseHolder = ValueHolder(purchaseFlow)
    }

    suspend fun syncPurchases() {
        // Runs one sync: the billing result passes through MappingFlow with kind 0, and
        // DispatchCollector kind 0 stores the resulting boolean into purchaseFlow.
        MappingFlow(flow<Result2> {
            syncContinuation(billing)
        }, 0).collect(DispatchCollector(this, 0))
    }
}
