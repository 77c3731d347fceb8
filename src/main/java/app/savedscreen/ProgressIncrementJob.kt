/*
 * Raises a progress value in ten steps of 0.095, one every 500 ms, for a total of 0.95 over five
 * seconds.
 */
package app.savedscreen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class ProgressIncrementJob(private val progressState: MutableState<Float>) {
    suspend operator fun invoke() {
        repeat(10) {
            delay(500)
            progressState.value += 0.095f
        }
    }
}
