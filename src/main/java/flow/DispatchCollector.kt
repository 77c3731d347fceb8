/*
 * Routes each flow value to a target whose type depends on kind: the purchase preference, a
 * Compose state, a mask callback or a producer channel. Visibility checks are suppressed so the
 * coroutines library's internal NULL marker can be used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package flow

import androidx.compose.runtime.MutableState
import app.event.MaskApplied as MaskAppliedEvent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import masking.MaskApplied
import masking.MaskEvent

/** Hands each value to [target] in the way chosen by [kind]. */
class DispatchCollector(
    private val target: Any,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val purchased = value as Boolean
                val repository = target as PurchaseRepository
                // Writes only when the new flag differs from the stored one, so an unchanged value
                // causes no preference write.
                if (purchased != repository.purchaseFlow.readValue() as Boolean) {
                    repository.purchaseFlow.writeValue(purchased)
                }
            }
            1 -> (target as MutableState<Any?>).value = value
            2 -> {
                val event = value as MaskEvent
                // Other mask events are dropped without reaching the callback.
                if (event is MaskApplied) {
                    (target as (MaskAppliedEvent) -> Unit).invoke(MaskAppliedEvent(event.imagePath, event.maskPath))
                }
            }
            // Forwards the value into the producer's channel, with null replaced by the flow's null marker.
            else -> (target as ProducerScope<Any>).send(value ?: NULL)
        }
    }
}
