package presentation.styles.select

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Entry effect of the style grid: taps are ignored while [hasNavigated] holds true, which it does
 * on entry; 300 ms later it is cleared and a tap picks a style.
 */
class ResultEvent(private val hasNavigated: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DelayedStateReset(hasNavigated)
}
