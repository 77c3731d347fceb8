/*
 * Runs the job's doRun while holding the DEFAULT_SCHEDULER lock, then resets render state on the
 * main thread.
 */
package app.render

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun SessionReleaseCoroutine(session: RenderJob) {
    RenderJob.DEFAULT_SCHEDULER.withLock {
        session.doRun()
    }

    withContext(Dispatchers.Main) {
        render.ResetStateAction(session.capability.renderListener, null).invokeSuspend(Unit)
    }
}
