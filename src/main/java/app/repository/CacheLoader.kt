/*
 * Runs a blocking TaskDispatcher built from this loader and 1 while holding the shared mutex, so
 * callers sharing it run one at a time; cancellation interrupts the blocked thread.
 */
package app.repository

import app.config2.TaskDispatcher
import app.download.VideoDownloadType
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CacheLoader(
    val loader: ImageDownloadType,
    val cache: VideoDownloadType,
    val mutex: Mutex,
    val timeout: Int
) : ClickEventManager {

    override suspend fun execute(): GenerateStateEvent {
        return mutex.withLock {
            runInterruptible(block = TaskDispatcher(this@CacheLoader, 1))
        }
    }
}
