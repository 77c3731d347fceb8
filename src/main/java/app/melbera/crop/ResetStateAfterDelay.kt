/*
 * Waits half a second, clears the boolean state, then passes the uri to onDone.
 */
package app.melbera.crop

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResetStateAfterDelay(
    private val onDone: (Uri) -> Unit,
    private val uri: Uri,
    private val state: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling during this 500 ms delay skips both the reset and the callback.
        delay(500)
        state.value = false
        onDone(uri)
    }
}
