/*
 * Every three seconds, up to 1,000 times, advances a shared message index, wrapping from the last
 * message back to zero, and adds 3 to a shared integer counter.
 */
package app.progress

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class MessageRotator(
    private val indexState: MutableState<Int>,
    private val messages: List<String>,
    private val progressState: MutableState<Int>,
) {
    suspend fun run() {
        repeat(1_000) {
            delay(3_000)
            if (indexState.value == messages.lastIndex) {
                indexState.value = 0
            } else {
                indexState.value++
            }
            progressState.value = progressState.value + 3
        }
    }
}
