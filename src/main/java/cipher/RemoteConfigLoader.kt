/*
 * Loads cipher settings from Firebase Remote Config and publishes load progress as a state flow.
 * fetchWithRetry resets the state to IdleState, calls loadConfig up to retryCount times, stores
 * the result in ConfigStore.config wrapped in a DrataNiaDao and then sets LoadingState. Only the
 * last failure is published, as ErrorState. loadConfig fetches and activates only when the
 * algorithm value is empty, then builds a CipherConfig from five keys.
 */
package cipher

import android.content.Context
import app.data.prompt_history.DrataNiaDao
import app.util.AppUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RemoteConfigLoader(private val context: Context) : di.DependencyGraph {

    private val configState = AppUtils.wrapNullableValue<State>(IdleState.instance)

    val configStore = configState.asStateFlow()

    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    suspend fun loadConfig(): CipherConfig {
        // An empty algorithm value is read as nothing activated yet; otherwise the active values
        // are used without any network call.
        if (remoteConfig.getString(KEY_ALGORITHM).isEmpty()) {
            // Suspends until the fetch task completes.
            val fetchTask = remoteConfig.fetch(0L)
            suspendCancellableCoroutine<Unit> { continuation ->
                fetchTask.addOnCompleteListener { task ->
                    val exception = task.exception
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(Unit)
                    }
                }
            }
            // Suspends until the activate task completes.
            val activateTask = remoteConfig.activate()
            suspendCancellableCoroutine<Unit> { continuation ->
                activateTask.addOnCompleteListener { task ->
                    val exception = task.exception
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(Unit)
                    }
                }
            }
        }

        // Fetch and activate have both finished here, so all five values come from the same
        // activation.
        return CipherConfig(
            context,
            remoteConfig.getString(KEY_ALGORITHM),
            remoteConfig.getString(KEY_TRANSFORMATION),
            remoteConfig.getString(KEY_IV),
            remoteConfig.getString(KEY_KEY),
            remoteConfig.getDouble(KEY_WINDOW_SIZE).toInt()
        )
    }

    suspend fun fetchWithRetry(retryCount: Int) {
        // This makes listenSplashPlacementState emit 0, but a StateFlow emits only on a change, so
        // a reset while already idle emits nothing new.
        configState.value = IdleState.instance
        repeat(retryCount) {
            try {
                ConfigStore.config = DrataNiaDao(loadConfig())
                configState.value = LoadingState.instance
                return
            } catch (e: Exception) {
                // Earlier failures are dropped: with retryCount 3 and three failures, ErrorState
                // carries the third exception. A retryCount of 0 or less makes no attempt and
                // leaves IdleState.
                if (it == retryCount - 1) {
                    configState.value = ErrorState(e)
                }
            }
        }
    }

    /**
     * The splash's place in its loading captions: 0 (the first caption) each time a config load
     * starts.
     */
    fun listenSplashPlacementState(): Flow<Int> = configStore.filter { it is IdleState }.map { 0 }

    companion object {
        const val KEY_ALGORITHM = "algorithm"
        const val KEY_TRANSFORMATION = "transformation"
        const val KEY_IV = "iv"
        const val KEY_KEY = "key"
        const val KEY_WINDOW_SIZE = "size"
    }
}
