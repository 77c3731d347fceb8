package app.melbera.crop

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingRepository
import app.theme.AppRoot
import com.prinolix.melbera.ui.photo_lab_crop.PLCropViewModel
import common.BitmapSaver
import config.ConfigBuilder
import flow.BillingClientWrapper
import flow.PurchaseRepository
import java.io.File
import java.net.URLEncoder
import kotlinx.serialization.json.Json
import net.brimeza.SubscriptionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import settings.ConfigHolder
import ui.state.TopBarState

/** The crop screen's apply saves the picture cut to the ratio (1:1 for a free user) and hands its file on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class MelbeRaCropSaveTest {
    @get:Rule
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** Shows the crop screen on a 400x300 picture and waits until its apply is bound. */
    private fun showCrop(events: MutableList<Trigger>): TopBarState {
        val picture = File(context.cacheDir, "to-crop.png")
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
            .compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        val free = SubscriptionListener(PurchaseRepository(context, BillingClientWrapper(context,
            BillingRepository { ConfigBuilder(context).apply { config = ConfigHolder() } })))
        // As the graph builds it: the saved-state arguments, the bitmap saver, the purchase store and Json.
        val model = PLCropViewModel(
            SavedStateHandle(mapOf("imagePath" to URLEncoder.encode(picture.path, "UTF-8"))),
            BitmapSaver(context), free, Json.Default,
        )
        val topBar = TopBarState()
        compose.setContent {
            AppRoot(darkMode = false) { melbeRaCrop(topBar, { events += it }, FromScreen.Crop.name, model) }
        }
        compose.waitUntil(10_000) { compose.waitForIdle(); topBar.onApplyClick !== TopBarState().onApplyClick }
        return topBar
    }

    @Test
    fun applySavesTheCroppedPicture() {
        val events = ArrayList<Trigger>()
        val topBar = showCrop(events)
        // The picture loads on a background thread and reaches the crop view on the main one; an
        // apply before that fails and sends nothing, so apply is pressed until a crop comes back.
        for (attempt in 0 until 40) {
            if (events.isNotEmpty()) break
            compose.runOnIdle { topBar.onApplyClick() }
            repeat(5) { Thread.sleep(50); compose.waitForIdle() }
        }
        assertTrue(events.isNotEmpty())

        val saved = File((events.first() as Trigger.BitmapCropSuccess).uri.path!!)
        assertTrue(saved.exists())
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(saved.path, bounds)
        assertTrue(bounds.outWidth > 0)
        assertEquals(bounds.outWidth, bounds.outHeight)
    }

    @Test
    fun theLoaderTurningOnDoesNotSetTheCropUpAgain() {
        val topBar = showCrop(ArrayList())
        val apply = topBar.onApplyClick
        compose.runOnIdle { apply() }
        compose.waitForIdle()
        // A second set-up would reload the picture, drop the user's framing and bind a new apply.
        assertSame(apply, topBar.onApplyClick)
    }
}
