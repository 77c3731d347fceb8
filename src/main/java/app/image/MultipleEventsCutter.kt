package app.image

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

/** Holds the click flow of clickableSingle; each click is sent as the action to run. */
class MultipleEventsCutter(val events: MutableSharedFlow<() -> Unit>)

/**
 * Passes the first value and drops every value that follows it within [windowMillis], so a burst
 * of taps runs one action.
 */
fun <T> Flow<T>.throttleFirst(windowMillis: Long): Flow<T> = flow {
    var last = 0L
    var first = true
    collect { value ->
        val now = System.currentTimeMillis()
        if (first || now - last >= windowMillis) {
            first = false
            last = now
            emit(value)
        }
    }
}
