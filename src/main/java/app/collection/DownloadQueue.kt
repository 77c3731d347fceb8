/*
 * Runs queued image downloads one at a time on an IO coroutine scope and reports progress through
 * notifications. Callers add ImageGroup entries to requests and then call processRequests with a
 * key. Each launched job calls the matching download function, posts a finished or failed
 * notification, clears busy and calls processRequests again for the next entry. The busy flag is
 * the state shared between these calls.
 */
package app.collection

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import app.config.PromptImageSink as DownloadImageSession
import app.config.PromptImageSource as DownloadImagesCollection
import com.mirator.drawai.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentLinkedQueue

class DownloadQueue(
    private val downloadImagesCollection: DownloadImagesCollection,
    private val downloadImageSession: DownloadImageSession,
    private val context: Context
) : PreviewEffect {

    /**
     * SupervisorJob keeps one failed download coroutine from cancelling the scope, so later
     * requests can still launch.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    @JvmField val requests = ConcurrentLinkedQueue<ImageGroup>()
    /**
     * Set before a job launches and cleared only at the end of that job, so a second call returns
     * early while a download runs.
     */
    private var busy = false
    private val startNotificationId = 1
    private val resultNotificationId = 2

    fun processRequests(key: String) {
        if (busy) return

        // poll gives null on an empty queue, so the method returns before busy is set.
        val request = requests.poll() ?: return
        busy = true

        when (request) {
            is CollectionDownload -> scope.launch {
                showDownloadStarted()
                val result = downloadImagesCollection(request.images, request.mimeType, key)

                if (result) {
                    showDownloadFinished()
                } else {
                    showDownloadFailed()
                }

                busy = false
                // The same key is reused for every queued request, and the chain stops once the
                // queue is empty.
                processRequests(key)
            }

            is Session -> scope.launch {
                showDownloadStarted()
                val result = downloadImageSession(request.collections, request.mimeType, key)

                if (result) {
                    showDownloadFinished()
                } else {
                    showDownloadFailed()
                }

                busy = false
                processRequests(key)
            }
        }
    }

    private fun showDownloadFinished() {
        val notification = NotificationCompat.Builder(context, "image_saving_channel")
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle("Download Finished")
            .build()

        with(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
            // Removing the start notification leaves only the outcome, and the fixed result id
            // makes each new outcome replace the previous one.
            cancel(startNotificationId)
            notify(resultNotificationId, notification)
        }
    }

    private fun showDownloadFailed() {
        val notification = NotificationCompat.Builder(context, "image_saving_channel")
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle("Download Failed")
            .build()

        with(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
            cancel(startNotificationId)
            notify(resultNotificationId, notification)
        }
    }

    private fun showDownloadStarted() {
        val notification = NotificationCompat.Builder(context, "image_saving_channel")
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle("Download Started")
            .setContentText("Images are downloading...")
            .build()

        with(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
            // Each start reuses id 1, replacing any earlier start notification.
            notify(startNotificationId, notification)
        }
    }
}
