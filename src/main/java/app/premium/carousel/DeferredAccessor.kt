package app.premium.carousel

import androidx.compose.runtime.MutableIntState
import gj.d_2

/** Either stores [index] into a MutableIntState or reads the value parameter at [index] of a descriptor, chosen by [kind]. */
class DeferredAccessor(
    private val target: Any,
    private val index: Int,
    private val kind: Int // 0 => MutableIntState.setValue, else => d_2.B()[index]
) : () -> Any {
    /**
     * Kind 0 writes index and returns Unit. Any other kind reads at index. A target of the wrong
     * type fails the cast.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (target as MutableIntState).intValue = index
                Unit
            }
            else -> {
                (target as d_2).B()[index]
            }
        }
    }
}
