package continuation

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Holds the dispatcher that file and list loading runs on. */
object SelectAspectRatioEvent {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
