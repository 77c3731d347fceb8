package app.settings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector behind [ChoiceFlow]; [mode] selects whether it filters key events or maps them to the
 * preference's current value.
 */
class KeyFilterCollector(
    val upstream: FlowCollector<Any?>,
    val source: PreferenceFlowSource,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every mode other than 0 maps events to the current value.
        when (mode) {
            // Passes the event on only if the changed key is this preference's key or null.
            0 -> {
                // Throws ClassCastException for a non-String event; matching keys and null are
                // forwarded unchanged.
                val changedKey = value as String?
                if (changedKey != source.keyName() && changedKey != null) return
                // The key itself is forwarded; the mapping stage later replaces it with the value.
                upstream.emit(value)
            }
            // Replaces the event with the preference's current value.
            else -> upstream.emit(source.readValue())
        }
    }
}
