/*
 * Raises progress by 0.2 each second, four times, adding 0.8 in total.
 */
package app.dialog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ProgressIncrementEffect(
    progress: MutableState<Float>
) {
    repeat(4) {
        delay(1000)
        progress.value = progress.value.plus(0.2f);
    }
}
