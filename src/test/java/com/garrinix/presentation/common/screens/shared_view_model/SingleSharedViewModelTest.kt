/*
 * Before each test, starts ApiStandInServer on a free port and points the app.server.url system
 * property at it. It then registers a signed package for the app, opens an in-memory Room database
 * and assembles SingleSharedViewModel from its many collaborators. Each test calls ready(), which
 * refreshes the view model and waits for aspect ratios, and then calls
 * generate(ModeRegular.instance). The await helper pumps the Robolectric main looper while IO
 * threads carry the request. stop() undoes what start() set up: it stops the server, closes the
 * database and clears the property.
 */
package com.garrinix.presentation.common.screens.shared_view_model

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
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
import app.core.AdsManager
import app.data.prompt_history.DrataNiaDao
import app.errors.ErrorState
import app.feedback.FeedbackSender
import app.image.ExportEnvironment
import app.imagegen.FeedbackModel
import app.media.TaggedAdapter
import app.result.ModeRegular
import app.settings.SettingsHolder
import app.settings.SharedPrefsFactory
import app.settings2.AppSettings
import callbacks.Pipeline
import com.google.android.gms.internal.measurement.c0_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renlalio.data.local_db.ImagineDatabase
import composables.FeedbackApi
import config.ConfigBuilder
import flow.BillingClientWrapper
import flow.PurchaseRepository
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import net.brimeza.SubscriptionListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSigningInfo
import settings.ConfigHolder
import standin.server.ApiStandInServer
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/**
 * The shared generation view model built with the arguments app/di/ViewModelSwitchingProvider gives it
 * (each built the way SingletonComponent builds it), against the stand-in API server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SingleSharedViewModelTest {
    /**
     * The four lateinit fields below are assigned in start() before every test.
     */
    private lateinit var server: ApiStandInServer
    private lateinit var app: Application
    private lateinit var db: ImagineDatabase
    private lateinit var vm: SingleSharedViewModel

    @Before
    fun start() {
        // Port 0 lets the system choose a free port; baseUrl reports the URL that was actually
        // bound.
        server = ApiStandInServer.start(0)
        // Set before build() runs, and cleared again in stop() so it cannot leak into other tests.
        System.setProperty("app.server.url", server.baseUrl())
        app = ApplicationProvider.getApplicationContext()
        // Signing happens before the view model is built, so every collaborator created in build()
        // sees the signed package.
        signApp()
        // Room rejects queries on the main thread by default, and Robolectric runs the test on
        // that thread, hence allowMainThreadQueries.
        db = Room.inMemoryDatabaseBuilder(app, ImagineDatabase::class.java).allowMainThreadQueries().build()
        vm = build()
    }

    @After
    fun stop() {
        server.stop()
        db.close()
        System.clearProperty("app.server.url")
    }

    /** The integrity stand-in gives tokens only to a signed app. */
    private fun signApp() {
        // Looks up the app's own package, falling back to an empty PackageInfo when none is
        // returned.
        val info = app.packageManager.getPackageInfo(app.packageName, 0) ?: PackageInfo()
        info.packageName = app.packageName
        val signing = SigningInfo()
        Shadow.extract<ShadowSigningInfo>(signing).setSignatures(arrayOf(Signature(ByteArray(64) { it.toByte() })))
        info.signingInfo = signing
        // Installing the edited PackageInfo makes later package manager lookups return it with the
        // signing info.
        shadowOf(app.packageManager).installPackage(info)
    }

    private fun build(): SingleSharedViewModel {
        val billing = BillingRepository({ ConfigBuilder(app).apply { config = ConfigHolder() } })
        val purchases = PurchaseRepository(app, BillingClientWrapper(app, billing))
        // These local functions build a fresh object on every call, so each purchaseStore() is a
        // new SubscriptionListener over the same purchases repository.
        fun purchaseStore() = SubscriptionListener(purchases)
        fun sessionStore() = c0_2(app, Dispatchers.IO)
        fun tokenFetcher() = SignatureTokenFetcher(app, SharedPrefsFactory(app, 1))
        val settings = AppSettings(app, Dispatchers.IO, purchaseStore())
        // A single OkHttp-backed Ktor client is shared by every local source and remote holder
        // built below.
        val client = HttpClient(OkHttp)
        fun localSource() = c0_2(DrataNiaDao(purchaseStore(), tokenFetcher(), client), tokenFetcher())
        val languageFn = LanguageIdentifyFn(localSource())
        // Builds a two-layer SettingsHolder. The inner layer talks over the HTTP client, and the
        // outer layer wraps it with the language function and the app.
        fun remote(): SettingsHolder {
            val inner = SettingsHolder(client, purchaseStore(), tokenFetcher(), settings)
            return SettingsHolder(inner, purchaseStore(), languageFn, app)
        }
        // Both feedback calls return null without doing any work.
        val feedbackApi = object : FeedbackApi {
            override suspend fun submitFeedback(feedback: FeedbackModel): Any? = null
            override suspend fun submitRestoration(file: File): Any? = null
        }
        val favStyles = FavStylesRepository(app, Dispatchers.IO)
        val batcher = PromptImageBatcher(ExportEnvironment(app, purchaseStore()))
        // The same DownloadQueue instance is passed twice in the constructor call below.
        val downloads = DownloadQueue(PromptImageSource(batcher), PromptImageSink(batcher), app)
        // Arguments are positional and must follow the constructor's order. The
        // ConfigValueProvider instances differ only by index (4, 2, 0 and 1), so swapping them
        // would compile silently.
        return SingleSharedViewModel(
            purchaseStore(), AdsManager(app, purchaseStore()), settings, ConfigValueProvider(sessionStore(), 4),
            TaggedAdapter(db), LanguageIdentifyOp(localSource()), languageFn, RemoteConfig(),
            FeedbackSender(feedbackApi, app), PipelineStep(object : Pipeline {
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

    /** Runs the main looper until the job is done (the request itself runs on IO threads). */
    private fun await(job: Job?) {
        // Gives a generation up to 30 seconds before the assertion below fails.
        val end = System.currentTimeMillis() + 30_000
        do {
            // idleFor advances the looper clock by 20 ms and runs due tasks, and the sleep gives
            // the IO threads real time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        } while (job != null && !job.isCompleted && System.currentTimeMillis() < end)
        // Runs anything the finished job posted to the main looper, so the state read afterwards
        // is current.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("generation did not finish", job == null || job.isCompleted)
    }

    /** Loads styles, models and aspect ratios of the regular mode and sets the prompt. */
    private fun ready() {
        // refresh starts the loading, and one pump lets its first results arrive.
        vm.refresh()
        await(null)
        val end = System.currentTimeMillis() + 10_000
        // Keeps pumping until aspectRatioList has entries or 10 seconds pass; the test carries on
        // even if the list is still empty.
        while (vm.uiState.value.aspectRatioList.isEmpty() && System.currentTimeMillis() < end) await(null)
        vm.setPrompt("a red fox in snow")
        // A fixed seed makes repeated generations use the same seed value.
        vm.setSeed(42L)
    }

    private fun generatedToday(count: Int) {
        val today = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(Calendar.getInstance().time)
        app.getSharedPreferences("SharedPreferenceImagine", Context.MODE_PRIVATE).edit()
            .putInt("Generate_Counter", count).putString("Last_Generate_Date", today).commit()
    }

    @Test
    fun aServerErrorShowsAsTheErrorState() {
        ready()
        // The server is stopped after ready(), so the data is already loaded and only the
        // generation request fails.
        server.stop()
        vm.generate(ModeRegular.instance)
        await(vm.currentJob)
        assertTrue(vm.uiState.value.error is ErrorState.Failed)
        // A failed request adds no collection of images.
        assertEquals(0, vm.imagesCollections.size)
    }

    @Test
    fun aResetWhileTheRequestIsOutLeavesNoError() {
        ready()
        vm.generate(ModeRegular.instance)
        val job = vm.currentJob
        val end = System.currentTimeMillis() + 10_000
        // Runs the main looper until progress.first becomes true, so the reset below lands while
        // the request is in flight.
        while (vm.uiState.value.progress.first != true && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        // reset is called while the job is still running, and the job is then awaited to
        // completion.
        vm.reset()
        await(job)
        assertEquals(ErrorState.NONE, vm.uiState.value.error)
    }

    @Test
    fun aFreeUserAtTheDailyLimitGetsTheLimitStateAndNothingIsSent() {
        ready()
        // The counter is written after ready() and before generate, using the preferences file and
        // keys that the results screen test also uses.
        generatedToday(10)
        vm.generate(ModeRegular.instance)
        await(vm.currentJob)
        assertEquals(ErrorState.LimitReached, vm.uiState.value.error)
        // No collection is added, which the test takes as nothing having been sent.
        assertEquals(0, vm.imagesCollections.size)
    }

    @Test
    fun withTheVpnFlagOnAndNoVpnAFreeUserStillGetsThePicture() {
        // Reaches the private defaults map of the FirebaseRemoteConfig singleton through
        // reflection. put returns the previous value, or null if there was none.
        @Suppress("UNCHECKED_CAST")
        val flags = FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>
        val before = flags.put("Enable_VPN", "true")
        try {
            ready()
            vm.generate(ModeRegular.instance)
            await(vm.currentJob)
            assertEquals(ErrorState.NONE, vm.uiState.value.error)
            assertEquals(1, vm.imagesCollections.size)
        } finally {
            // Restores the singleton's map whether or not the assertions passed: the key is
            // removed if it was absent before, otherwise its old value is put back.
            if (before == null) flags.remove("Enable_VPN") else flags["Enable_VPN"] = before
        }
    }
}
