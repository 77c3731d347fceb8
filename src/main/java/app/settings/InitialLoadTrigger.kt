package app.settings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a marker event so that the current value is read once when collection starts.
 */
suspend fun FlowCollector<Any?>.InitialLoadTrigger() {
    // The marker's text is never read, since the mapping stage replaces it with the current value.
    emit("first load trigger")
}
