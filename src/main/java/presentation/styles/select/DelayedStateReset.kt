/*
 * Suspends for 300 ms, then sets the given boolean state to false.
 */
package presentation.styles.select

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun DelayedStateReset(
    state: MutableState<Boolean>
)
{
    delay(300)
    state.value = false
}
