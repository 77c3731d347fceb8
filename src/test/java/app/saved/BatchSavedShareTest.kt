/*
 * Drives the batch upscale result screen from its view model through the top bar's Share. Before
 * each test, StartSteps starts a local server and signs the package. The first test switches the
 * composed content to BatchSavedScreen once the result screen hands on a URI. It then checks the
 * single MediaStore insert, the handed-on URI and the ACTION_SEND intent started from the share
 * row. The second test keeps the result screen composed after the hand-off and advances the clock,
 * to check that the callback fires only once.
 */
package app.saved

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.attest.SignatureTokenFetcher
import app.batch.ZipRepository
import app.batchresult.batchUpScaleResult
import app.billing.BillingRepository
import app.image.PngBitmapSaver
import app.scaling.batch.AppStartup
import app.settings.SharedPrefsFactory
import app.theme.AppRoot
import batchresult.BatchUpScaleResult
import batchresult.HasImagesState
import com.framework.ui.saved.BatchSavedViewModel
import com.google.gson.Gson
import com.mirator.aiart.start.StartSteps
import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel
import config.ConfigBuilder
import flow.BillingClientWrapper
import flow.PurchaseRepository
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.File
import net.brimeza.SubscriptionListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import settings.ConfigHolder
import ui.state.TopBarState
import upscale.UpscaleRepository

/**
 * The batch result's Share (the paid path after the paywall, driven here through the view model as
 * app/di builds it): the chosen picture is saved to the gallery, handed on to BatchSaved, shown there
 * and sent on to the platform tapped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BatchSavedShareTest {
    @get:Rule val compose = createComposeRule()
    /**
     * Built over the compose rule. This one instance starts the server, signs the package and
     * supplies the runUntil and advance waits used in the tests.
     */
    private val steps = StartSteps(compose)
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        // Both steps run before each test, ahead of any model() call.
        steps.startServer()
        steps.signPackage()
    }

    @After
    fun stop() {
        // Each test starts its own server in start, so each one is stopped here.
        steps.server.stop()
    }

    /**
     * Writes a solid red JPEG, the given width by 60 px, into the cache dir and returns its path.
     * The view model's selectedImages JSON lists these paths.
     */
    private fun picture(name: String, width: Int): String {
        val file = File(app.cacheDir, name)
        val bitmap = Bitmap.createBitmap(width, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.path
    }

    /** The batch result's view model over the two pictures a.jpg and b.jpg, for a free user. */
    private fun model(): BatchUpScaleResultViewModel {
        // The same billing chain as in BatchUpscaleTest, with a fresh ConfigHolder. Nothing in
        // this test records a purchase.
        val premium = SubscriptionListener(
            PurchaseRepository(app, BillingClientWrapper(app, BillingRepository({ ConfigBuilder(app).apply { config = ConfigHolder() } })))
        )
        val startup = AppStartup(app, ZipRepository(app), UpscaleRepository(premium, SignatureTokenFetcher(app, SharedPrefsFactory(app, 1)), HttpClient(OkHttp)))
        // The chosen pictures reach the view model as a Gson JSON array of file paths under the
        // selectedImages key.
        val selected = Gson().toJson(listOf(picture("a.jpg", 64), picture("b.jpg", 90)))
        return BatchUpScaleResultViewModel(startup, SavedStateHandle(mapOf("selectedImages" to selected)), app, PngBitmapSaver(app))
    }

    @Test
    fun sharingTheChosenPictureSavesItAndBatchSavedShowsAndSendsIt() {
        val model = model()
        val topBar = TopBarState()
        // What the navigation does with the picture BatchResult hands on: BatchSaved with it as its argument.
        var handedOn by mutableStateOf<String?>(null)
        compose.setContent {
            AppRoot(darkMode = false) {
                // handedOn is read during composition, so setting it from the callback recomposes
                // into the BatchSaved branch.
                val uri = handedOn
                if (uri == null) {
                    // The fourth argument is the hand-on callback, and setting handedOn here plays
                    // the navigation step.
                    batchUpScaleResult(topBar, {}, model, { handedOn = it }, {})
                } else {
                    // remember keyed on the URI builds the BatchSaved view model once per
                    // handed-on value, with that value as its savedImageUri.
                    BatchSavedScreen(topBar, remember(uri) { BatchSavedViewModel(SavedStateHandle(mapOf("savedImageUri" to uri))) }, {})
                }
            }
        }
        // The pictures shown, with Save all enabled (the loading placeholder's is not): the screen now holds the top bar's actions.
        steps.runUntil("upscaled pictures") {
            (model.uiState.value as? HasImagesState)?.imagesList?.size == 2 &&
                compose.onAllNodes(hasText("Save all") and isEnabled()).fetchSemanticsNodes().isNotEmpty()
        }
        // The top bar's Share button.
        topBar.onShareClick()
        // The saved screen's preview image shows that the content has switched branches.
        steps.runUntil("batch saved") { compose.onAllNodesWithContentDescription("Generated Image Preview").fetchSemanticsNodes().isNotEmpty() }

        // Robolectric's content resolver shadow records each insert call made during the test.
        val inserted = shadowOf(app.contentResolver).insertStatements
        // Exactly one insert, into the external images collection: only the chosen picture is
        // saved, not both.
        assertEquals(listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI), inserted.map { it.uri })
        // The URI passed to the callback must be the one the view model stored as the saved image,
        // compared as strings.
        assertEquals(model.state.value.selectedImageModel.savedImageUri.toString(), handedOn)

        // The first platform of the share row.
        compose.onAllNodes(hasParent(hasScrollToIndexAction()) and hasClickAction()).onFirst().performClick()
        // nextStartedActivity takes the intent the share click started; if none was started it is
        // null and the next line fails.
        val sent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The picture travels as EXTRA_STREAM and must be the same URI that BatchSaved was opened
        // with.
        assertEquals(Uri.parse(handedOn), sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }

    @Test
    fun oneShareHandsThePictureOnOnce() {
        val model = model()
        val topBar = TopBarState()
        // Each hand-on appends here, so a repeated callback would leave two equal entries.
        val handedOn = mutableListOf<String>()
        // The screen itself, without the route's dismiss: the share request stays set while the saved toast fades.
        compose.setContent {
            AppRoot(darkMode = false) { BatchUpScaleResult(topBar, {}, model, { handedOn += it }, {}) }
        }
        steps.runUntil("upscaled pictures") {
            (model.uiState.value as? HasImagesState)?.imagesList?.size == 2 &&
                compose.onAllNodes(hasText("Save all") and isEnabled()).fetchSemanticsNodes().isNotEmpty()
        }
        topBar.onShareClick()
        // Waits only for the first hand-on.
        steps.runUntil("handed on") { handedOn.isNotEmpty() }
        // Three more seconds let any repeated delivery land before the list is checked.
        steps.advance(3_000)
        // One entry, equal to the saved URI.
        assertEquals(listOf(model.state.value.selectedImageModel.savedImageUri.toString()), handedOn)
    }
}
