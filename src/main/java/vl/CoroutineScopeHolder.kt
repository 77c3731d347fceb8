package vl

import i7.Idle
import i7.Loaded
import i7.LoadState
import i7.Partial
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs data calls on the I/O dispatcher and turns their results into load states. */
class CoroutineScopeHolder @Inject constructor() {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** A non-null value is loaded, a null one leaves the state idle, a failure keeps its message. */
    suspend fun <T : Any> coroutineScopeTaskFlow(task: suspend () -> Result<T?>): LoadState<T> =
        withContext(dispatcher) {
            task().fold(
                onSuccess = { value -> if (value != null) Loaded(value) else Idle() },
                onFailure = { error -> Partial(error.message) },
            )
        }
}
