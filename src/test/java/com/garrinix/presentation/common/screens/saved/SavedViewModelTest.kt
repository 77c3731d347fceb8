package com.garrinix.presentation.common.screens.saved

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsTracker
import app.billing.BillingRepository
import app.core.AdsManager
import app.image.ExportEnvironment
import app.savedscreen.SaveImage
import app.savedscreen.SaveSuccess
import app.savedscreen.SendAnalyticsEvent
import config.ConfigBuilder
import flow.BillingClientWrapper
import flow.PurchaseRepository
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import media.ImageFormat
import net.brimeza.SubscriptionListener
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import settings.ConfigHolder

/**
 * The saved screen's view model: a save request is carried out and its success reaches the screen's
 * event flow; analytics does not. A free user's picture is written with the watermark.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavedViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun savedViewModel(): SavedViewModel {
        val billing = BillingRepository({ ConfigBuilder(context).apply { config = ConfigHolder() } })
        val subscription = SubscriptionListener(PurchaseRepository(context, BillingClientWrapper(context, billing)))
        return SavedViewModel(AdsManager(context, subscription), subscription, AnalyticsTracker(context), ExportEnvironment(context, subscription))
    }

    @Test
    fun aSaveRequestIsCarriedOutAndItsSuccessGoesToTheScreen() {
        val vm = savedViewModel()
        val events = mutableListOf<Any>()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { vm.eventFlowView.collect { events += it } }
        shadowOf(Looper.getMainLooper()).idle()
        // The media store's first insert; its bytes land here.
        val written = ByteArrayOutputStream()
        shadowOf(context.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), written)
        val save = SaveImage(Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888), ImageFormat.PNG)
        vm.handleAction(SendAnalyticsEvent("Saved_Screen"))
        vm.handleAction(save)
        // The picture is written on the IO dispatcher; the success comes back on the main thread.
        for (i in 0 until 100) {
            if (events.isNotEmpty()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        scope.cancel()
        assertEquals(1, events.size)
        assertTrue((events[0] as SaveSuccess).uri.startsWith("content://"))
        assertEquals(false, vm.uiState.value.laoding)
        // The blank picture comes back with the (white) watermark drawn on it.
        val saved = BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size())
        val pixels = IntArray(160 * 160).also { saved.getPixels(it, 0, 160, 0, 0, 160, 160) }
        assertTrue(pixels.any { Color.red(it) > 200 })
    }

    @Test
    fun aFailedSaveStillEndsTheLoading() {
        val vm = savedViewModel()
        // A full disk: the media store's first insert takes no bytes, so the picture is not written.
        shadowOf(context.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"),
            object : OutputStream() { override fun write(b: Int) = throw IOException("No space left on device") })
        vm.handleAction(SaveImage(Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888), ImageFormat.PNG))
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!vm.uiState.value.laoding) break
            Thread.sleep(20)
        }
        assertEquals(false, vm.uiState.value.laoding)
    }
}
