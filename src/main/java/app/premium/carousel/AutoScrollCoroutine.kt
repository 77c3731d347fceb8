/*
 * Scrolls three carousel rows one after another while enabled, in a loop that ends only when the
 * coroutine is cancelled.
 */
package app.premium.carousel

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AutoScrollCoroutine(
    private val enabled: Boolean,
    private val first: LazyListState,
    private val second: LazyListState,
    private val third: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) return
        // Scrolls the three rows in turn, pausing 35 ms before each round
        repeat(Int.MAX_VALUE) {
            delay(35)
            // Each scroll suspends until its block finishes, so the next row starts only after
            // this one.
            first.scroll(block = FirstRowScroll(null))
            second.scroll(block = SecondRowScroll(null))
            third.scroll(block = ThirdRowScroll(null))
        }
    }
}
