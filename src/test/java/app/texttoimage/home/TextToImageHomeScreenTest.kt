/*
 * Builds the shared text-to-image view model from its full dependency graph over an
 * ApiStandInServer, an in-memory Room database and a package installed with a fixed signature. It
 * then drives that view model directly; the first two tests switch to regular mode, wait for
 * styles and aspect ratios, pick style 1, set a prompt and generate. Each test composes one screen
 * over the shared view model: FullScreenImagePreview, SavedScreen, SelectStyleScreen or
 * TextToImageHomeScreen. It then checks the NavEvents the screen emits or the state it leaves
 * behind.
 */
package app.texttoimage.home

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsTracker
import app.art.repository.PromptImageBatcher
import app.attest.SignatureTokenFetcher
import app.billing.BillingRepository
import app.braveno.FavStylesRepository
import app.collection.DownloadQueue
import app.config.CacheRepository
import app.config.ConfigValueProvider
import app.config.DrawRepository
import app.config.FavoritesRepository
import app.config.FenbetixRepository
import app.config.FileRepository
import app.config.GalleryRepository
import app.config.HistoryRepository
import app.config.ImageRepository
import app.config.InspirationsLoader
import app.config.KeyStore
import app.config.LanguageIdentifyFn
import app.config.LanguageIdentifyOp
import app.config.PipelineStep
import app.config.PromptImageSink
import app.config.PromptImageSource
import app.config.PromptRepository
import app.config.RemixModesLoader
import app.config.RemixStylesLoader
import app.config.RemoteConfig
import app.config.SearchRepository
import app.config.StyleRepository
import app.config.TextToImageAspectRatiosProvider
import app.config.TextToImageModelsLoader
import app.config.TextToImageStylesLoader
import app.core.ActivityHolder
import app.core.AdsManager
import app.core.ServiceHolder
import app.data.prompt_history.DrataNiaDao
import app.event.Back
import app.event.NavEvent
import app.preview.FullScreenImagePreview
import app.savedscreen.SavedScreen
import app.event.Reset
import app.imagegen.Style
import com.garrinix.presentation.common.screens.styles.SelectStyleViewModel
import presentation.styles.select.SelectStyleScreen
import com.garrinix.presentation.common.screens.saved.SavedViewModel
import app.result.ModeRegular
import app.feedback.FeedbackSender
import app.image.ExportEnvironment
import app.imagegen.FeedbackModel
import app.media.TaggedAdapter
import app.settings.SettingsHolder
import app.settings.SharedPrefsFactory
import app.settings2.AppSettings
import app.theme.AppRoot
import callbacks.Pipeline
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.google.android.gms.internal.measurement.c0_2
import com.renlalio.data.local_db.ImagineDatabase
import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel
import composables.FeedbackApi
import config.ConfigBuilder
import flow.BillingClientWrapper
import flow.PurchaseRepository
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSigningInfo
import settings.ConfigHolder
import standin.server.ApiStandInServer
import ui.state.TopBarState
import java.io.File
import java.time.Duration

/**
 * The text-to-image screens through their view models (built as app/di builds them): the full-screen
 * preview and its close, the saved screen and its Done, a style picked on the styles screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class TextToImageHomeScreenTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Created in start and released in stop, so each test gets a new server, application handle
     * and database.
     */
    private lateinit var server: ApiStandInServer
    private lateinit var app: Application
    private lateinit var db: ImagineDatabase

    @Before
    fun start() {
        // Started, and its URL published, before any view model is built in a test.
        server = ApiStandInServer.start(0)
        System.setProperty("app.server.url", server.baseUrl())
        app = ApplicationProvider.getApplicationContext()
        // Installs the app's own package with a fixed 64-byte signature, the same setup as in
        // BatchUpscaleTest.
        val info = app.packageManager.getPackageInfo(app.packageName, 0) ?: PackageInfo()
        info.packageName = app.packageName
        val signing = SigningInfo()
        Shadow.extract<ShadowSigningInfo>(signing).setSignatures(arrayOf(Signature(ByteArray(64) { it.toByte() })))
        info.signingInfo = signing
        shadowOf(app.packageManager).installPackage(info)
        // allowMainThreadQueries lets Room run queries on the Robolectric main thread instead of
        // throwing.
        db = Room.inMemoryDatabaseBuilder(app, ImagineDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun stop() {
        // Stops the server, closes the database and clears the URL property, undoing each step of
        // start.
        server.stop()
        db.close()
        System.clearProperty("app.server.url")
    }

    /**
     * Returns a new SubscriptionListener on every call. shared() calls it many times, so its
     * collaborators never share one instance.
     */
    private fun subscription(): SubscriptionListener {
        val billing = BillingRepository({ ConfigBuilder(app).apply { config = ConfigHolder() } })
        return SubscriptionListener(PurchaseRepository(app, BillingClientWrapper(app, billing)))
    }

    private fun shared(): SingleSharedViewModel {
        // These are local functions rather than values, so each call site below gets its own new
        // instance.
        fun sessionStore() = c0_2(app, Dispatchers.IO)
        fun tokenFetcher() = SignatureTokenFetcher(app, SharedPrefsFactory(app, 1))
        val settings = AppSettings(app, Dispatchers.IO, subscription())
        val client = HttpClient(OkHttp)
        // Here c0_2 is called with a DAO and a token fetcher, unlike sessionStore's call with the
        // context and the IO dispatcher.
        fun localSource() = c0_2(DrataNiaDao(subscription(), tokenFetcher(), client), tokenFetcher())
        val languageFn = LanguageIdentifyFn(localSource())
        // Nests one SettingsHolder inside another; only the inner one takes the HTTP client and
        // the settings.
        fun remote() = SettingsHolder(SettingsHolder(client, subscription(), tokenFetcher(), settings), subscription(), languageFn, app)
        // Both submissions return null without sending anything, so no feedback request leaves the
        // test.
        val feedbackApi = object : FeedbackApi {
            override suspend fun submitFeedback(feedback: FeedbackModel): Any? = null
            override suspend fun submitRestoration(file: File): Any? = null
        }
        val favStyles = FavStylesRepository(app, Dispatchers.IO)
        // One batcher feeds both the source and the sink of the download queue.
        val batcher = PromptImageBatcher(ExportEnvironment(app, subscription()))
        val downloads = DownloadQueue(PromptImageSource(batcher), PromptImageSink(batcher), app)
        // The arguments are positional and must follow the SingleSharedViewModel constructor's
        // order. The same downloads queue fills two of its slots.
        return SingleSharedViewModel(
            subscription(), AdsManager(app, subscription()), settings, ConfigValueProvider(sessionStore(), 4),
            TaggedAdapter(db), LanguageIdentifyOp(localSource()), languageFn, RemoteConfig(),
            FeedbackSender(feedbackApi, app), PipelineStep(object : Pipeline {
                // The pipeline step does nothing with the model it receives.
                override suspend fun process(model: FeedbackModel) = Unit
            }), app, FavoritesRepository(favStyles), HistoryRepository(db.imageDao()), ImageRepository(remote()),
            FileRepository(app), PromptRepository(remote()), StyleRepository(TextToImageStylesLoader(sessionStore())),
            GalleryRepository(RemixModesLoader(sessionStore())), CacheRepository(app),
            TextToImageModelsLoader(sessionStore()), SearchRepository(InspirationsLoader(sessionStore())), downloads,
            ConfigValueProvider(sessionStore(), 2), DrawRepository(remote()), FenbetixRepository(remote()),
            RemixStylesLoader(sessionStore()), KeyStore(favStyles, 0), KeyStore(favStyles, 1),
            ConfigValueProvider(sessionStore(), 0), ConfigValueProvider(sessionStore(), 1), downloads,
            TextToImageAspectRatiosProvider(sessionStore()),
        )
    }

    /**
     * The home view model gets its own subscription. One AppSettings instance fills two of its
     * constructor slots.
     */
    private fun home(): TextToImageHomeViewModel {
        val subscription = subscription()
        val settings = AppSettings(app, Json { ignoreUnknownKeys = true }, subscription)
        return TextToImageHomeViewModel(
            ActivityHolder(subscription), settings, AdsManager(app, subscription), ServiceHolder(subscription),
            subscription, AnalyticsTracker(app), settings, SavedStateHandle(), { false }, null,
        )
    }

    /**
     * Polls until the condition holds or 30 seconds of wall time pass, whichever comes first. Each
     * turn runs main-looper work due within 20 ms, then sleeps 20 ms so that other threads, such
     * as the IO dispatcher and the server, can make progress. It does not fail on timeout; the
     * assertions that follow do.
     */
    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // A final waitForIdle lets Compose catch up with whatever the loop changed.
        compose.waitForIdle()
    }

    @Test
    fun aGeneratedPictureOpensFullScreenAndItsCloseButtonGoesBack() {
        val sharedVm = shared()
        // Regular mode is set first. The test then waits for both the style and aspect ratio lists
        // before picking style 1.
        sharedVm.updateMode(ModeRegular.instance)
        settle { sharedVm.uiState.value.stylesList.isNotEmpty() && sharedVm.uiState.value.aspectRatioList.isNotEmpty() }
        sharedVm.setSelectedStyleIndex(1)
        sharedVm.setPrompt("a lighthouse at dusk")
        sharedVm.generate(ModeRegular.instance)
        // Generation counts as finished once a collection exists and the first value of progress
        // is false.
        settle { sharedVm.imagesCollections.isNotEmpty() && sharedVm.uiState.value.progress.first == false }
        // One generate call gives exactly one collection.
        assertEquals(1, sharedVm.imagesCollections.size)

        val events = mutableListOf<NavEvent>()
        compose.setContent {
            AppRoot(darkMode = false) {
                // Every NavEvent the preview emits is appended to events.
                FullScreenImagePreview(sharedVm, 0, 0) { events += it }
            }
        }
        compose.waitForIdle()
        // The carousel under the pager shows the collection's picture.
        compose.onNodeWithContentDescription("Generated Image Preview").assertExists()
        compose.onNodeWithContentDescription("Cancel Icon").performClick()
        compose.waitForIdle()
        // The close button emits exactly one Back and nothing else.
        assertEquals(listOf<NavEvent>(Back.INSTANCE), events)
    }

    @Test
    fun theSavedScreenShowsTheSharedPictureAndDoneLeavesIt() {
        val sharedVm = shared()
        sharedVm.updateMode(ModeRegular.instance)
        settle { sharedVm.uiState.value.stylesList.isNotEmpty() && sharedVm.uiState.value.aspectRatioList.isNotEmpty() }
        sharedVm.setSelectedStyleIndex(1)
        sharedVm.setPrompt("a boat on a calm lake")
        sharedVm.generate(ModeRegular.instance)
        settle { sharedVm.imagesCollections.isNotEmpty() && sharedVm.uiState.value.progress.first == false }

        val subscription = subscription()
        // The saved screen's view model gets its own subscription, separate from the shared view
        // model's.
        val savedVm = SavedViewModel(AdsManager(app, subscription), subscription, AnalyticsTracker(app), ExportEnvironment(app, subscription))
        val topBar = TopBarState()
        val events = mutableListOf<NavEvent>()
        compose.setContent {
            AppRoot(darkMode = false) {
                SavedScreen(topBarState = topBar, savedScreenViewModel = savedVm, sharedViewModel = sharedVm) { events += it }
            }
        }
        // The save request runs on the IO dispatcher: the badge comes once it is written.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Image Saved").fetchSemanticsNodes().isNotEmpty() }
        // The share row (Instagram first) is there.
        compose.onAllNodesWithContentDescription("Share").onFirst().assertExists()
        // The top bar's done button, set up by the screen, ends the saved screen.
        topBar.onDoneClick()
        // Done emits event.SavedScreen exactly once.
        assertEquals(listOf<NavEvent>(event.SavedScreen), events)
    }

    @Test
    fun aFreeStylePickedOnTheStylesScreenBecomesTheHomeStyle() {
        val sharedVm = shared()
        sharedVm.updateMode(ModeRegular.instance)
        // Only the style list is awaited, since this test does not generate.
        settle { sharedVm.uiState.value.stylesList.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        val styles = sharedVm.uiState.value.stylesList as List<Style>
        // The first style after index 0 that is not marked premium; a null isPremium also counts
        // as free. first throws if there is no such style, so the test fails before any screen is
        // built.
        val index = styles.indices.first { it > 0 && styles[it].isPremium != true }

        val subscription = subscription()
        val styleVm = SelectStyleViewModel(AdsManager(app, subscription), subscription, AnalyticsTracker(app))
        val events = mutableListOf<NavEvent>()
        compose.setContent {
            AppRoot(darkMode = false) {
                SelectStyleScreen(sharedVm, TopBarState(), "Home", 0, styleVm) { events += it }
            }
        }
        // Taps count once the screen has been up for 300 ms.
        compose.mainClock.advanceTimeBy(500)
        // The style is found by its name in upper case.
        compose.onNodeWithText(styles[index].name.uppercase()).performClick()
        compose.waitForIdle()
        // The stored selectedStyleId must equal the list index that was tapped.
        assertEquals(index, sharedVm.uiState.value.selectedStyleId)
        // The pick emits a single Reset.
        assertEquals(listOf<NavEvent>(Reset.INSTANCE), events)
    }

    @Test
    fun aFirstStartShowsThePromptHistoryHintsUntilTheyAreClosed() {
        val sharedVm = shared()
        // Nothing in this test writes preferences or database rows first, so the home screen
        // starts as on a first run.
        val homeVm = home()
        compose.setContent {
            AppRoot(darkMode = false) {
                TextToImageHomeScreen(sharedVm, homeVm, TopBarState()) {}
            }
        }
        compose.waitForIdle()
        // The prompt history hint must be shown at start.
        compose.onNodeWithText("Open your earlier prompts from here").assertExists()
        compose.onNodeWithContentDescription("Close Inspiration Dialog").performClick()
        compose.waitForIdle()
        // After the close, the hint node is gone.
        compose.onNodeWithText("Open your earlier prompts from here").assertDoesNotExist()
        // Closing also clears showDialog in the home view model's state, not only the node on
        // screen.
        assertEquals(false, homeVm.homeState.value.showDialog)
    }
}
