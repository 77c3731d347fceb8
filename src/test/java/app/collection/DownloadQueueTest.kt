/*
 * A test builds a real DownloadQueue on an image batcher whose export environment gets a
 * SubscriptionListener from the billing objects. It makes the first media store write throw,
 * queues one collection, and polls the notifications for the title that ends the download.
 */
package app.collection

import android.app.Application
import android.app.NotificationManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.runtime.mutableStateListOf
import androidx.test.core.app.ApplicationProvider
import app.art.repository.PromptImageBatcher
import app.billing.BillingRepository
import app.config.PromptImageSink
import app.config.PromptImageSource
import app.image.ExportEnvironment
import app.imagegen.GeneratedImage
import app.imagegen.ImagesCollection
import config.ConfigBuilder
import flow.BillingClientWrapper
import flow.PurchaseRepository
import java.io.IOException
import java.io.OutputStream
import media.ImageFormat
import net.brimeza.SubscriptionListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import settings.ConfigHolder

/** Saving the results into a folder: a picture the media store does not take ends in "Download Failed". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadQueueTest {
    @Test
    fun aPictureThatIsNotWrittenEndsTheDownloadAsFailed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The chain is built inside out: a ConfigBuilder with a new ConfigHolder feeds
        // BillingRepository, which feeds the billing client wrapper and then the purchase
        // repository.
        val subscription = SubscriptionListener(PurchaseRepository(app, BillingClientWrapper(app,
            BillingRepository { ConfigBuilder(app).apply { config = ConfigHolder() } })))
        val batcher = PromptImageBatcher(ExportEnvironment(app, subscription))
        // Source and sink share one batcher, so what is read and what is written go through the
        // same export environment.
        val queue = DownloadQueue(PromptImageSource(batcher), PromptImageSink(batcher), app)
        // A full disk: the media store's first insert takes no bytes.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"),
            object : OutputStream() { override fun write(b: Int) = throw IOException("No space left on device") })
        // A 32 by 32 ARGB bitmap gives the queue real pixels to compress and write.
        val picture = GeneratedImage(Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888), null, 0x2802)
        // One collection holding only that picture, with the prompt "a cat".
        val collection = ImagesCollection(mutableStateListOf(picture), "a cat", "", 0, null, 0, 0, null,
            0f, 0f, 0f, null, null, null, null, "Collection", false, 0x7FFFF and 3.inv())
        // The session is added to requests directly, and processRequests then saves it under the
        // Pictures folder.
        queue.requests.add(Session(listOf(collection), ImageFormat.PNG))
        queue.processRequests("Pictures")

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The first title other than "Download Started" is the outcome, or null while none has
        // been posted.
        fun result() = notifications.allNotifications.map { it.extras.getString("android.title") }.firstOrNull { it != "Download Started" }
        // Polls up to 100 times, 20 ms apart (about two seconds), and idles the main looper each
        // time so that posted work runs.
        for (i in 0 until 100) {
            if (result() != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The IOException from the registered stream must show up as this failure title.
        assertEquals("Download Failed", result())
    }
}
