package app.tags.sheet

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToTargetEffect(
    private val scrollState: ScrollState,
    private val target: Int,
    private val targetState: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    // Scrolls back to the start, then stores the target value
    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.scrollTo(0)
        // Set only after scrollTo returns, so it stays unchanged if the scroll is cancelled.
        targetState.value = target
    }
}
