/*
 * Raises a shared float progress by 0.095 each second, ten times, so it gains 0.95 in total.
 */
package app.progress

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ProgressAnimator(
    private val progressState: MutableState<Float>
) {
    suspend fun run() {
        repeat(10) {
            delay(1_000)
            progressState.value = progressState.value + 0.095f
        }
    }
}
