package app.settings

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

/**
 * Flow of a single preference's value: emits once on start and again whenever [keyName] changes.
 */
abstract class PreferenceFlowSource(
    name: String,
    val keyFlow: Flow<Any?>,
    sharedPreferences: SharedPreferences,
    val coroutineContext: CoroutineContext,
) {
    fun createFlow(): Flow<Any?> {
        val prefChanges = ChoiceFlow(keyFlow, this, 0) // changes of this preference's key
        // onStart sits after the key filter, so the start marker skips the key check and always
        // yields an initial value.
        val started = prefChanges.onStart { InitialLoadTrigger() }
        val multiplexed = ChoiceFlow(started, this, 1) // each event mapped to the current value
        // With -1 (conflated), a slow collector sees only the latest value, never a backlog of
        // changes.
        return multiplexed.buffer(-1) // conflated
    }

    /**
     * Key compared against change events.
     */
    abstract fun keyName(): String

    abstract fun readValue(): Any?
}
