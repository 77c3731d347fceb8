/*
 * Toggles the visibility flag fifty times, once every 350 milliseconds.
 */
package app.dialog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun BlinkEffect(
    isVisible: MutableState<Boolean>
) {
    repeat(50) {
        delay(350)
        isVisible.value = !isVisible.value;
    }
}
