/*
 * Runs AppStartup.fetchImages end to end against an ApiStandInServer, with the app's package
 * installed under a fixed 64-byte signature before each test. fetchImages takes a JSON array of
 * picture paths, and its flow is collected into a list. That list starts with a LoadingState and
 * then holds either a SuccessState with the output paths or a final ErrorState. The tests cover
 * two pictures, a stopped server and a file that is not an image.
 */
package app.scaling.batch

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import app.attest.SignatureTokenFetcher
import app.batch.ZipRepository
import app.billing.BillingRepository
import app.result2.ErrorState
import app.result2.LoadingState
import app.result2.SuccessState
import app.settings.SharedPrefsFactory
import com.google.gson.Gson
import config.ConfigBuilder
import flow.BillingClientWrapper
import flow.PurchaseRepository
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSigningInfo
import settings.ConfigHolder
import standin.server.ApiStandInServer
import upscale.UpscaleRepository
import java.io.File

/** Batch upscale of a free user: the chosen pictures zipped, sent to the stand-in, the zip back unpacked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BatchUpscaleTest {
    private lateinit var app: Application
    private lateinit var server: ApiStandInServer

    @Before
    fun start() {
        app = ApplicationProvider.getApplicationContext()
        // Takes the app's own package info, or a new PackageInfo if there is none. Either way its
        // name and signing info are set before it is installed into the shadow package manager.
        val info = app.packageManager.getPackageInfo(app.packageName, 0) ?: PackageInfo()
        info.packageName = app.packageName
        val signing = SigningInfo()
        // ShadowSigningInfo sets the signatures, because SigningInfo offers no public setter for
        // them.
        Shadow.extract<ShadowSigningInfo>(signing).setSignatures(arrayOf(Signature(ByteArray(64) { it.toByte() })))
        info.signingInfo = signing
        shadowOf(app.packageManager).installPackage(info)
        // Port 0 lets the system pick a free port, and baseUrl is then published through the
        // app.server.url system property.
        server = ApiStandInServer.start(0)
        System.setProperty("app.server.url", server.baseUrl())
    }

    @After
    fun stop() {
        // Guarded in case start failed before server was assigned. After
        // noServerGivesAnErrorState, this is a second stop on an already stopped server.
        if (::server.isInitialized) server.stop()
        // Cleared so the URL does not carry over into other tests in the same JVM.
        System.clearProperty("app.server.url")
    }

    /**
     * Builds the full chain: billing config, purchases, subscription listener, then the upscale
     * repository over an OkHttp-based Ktor client, plus a ZipRepository.
     */
    private fun startup(): AppStartup {
        val billing = BillingRepository({ ConfigBuilder(app).apply { config = ConfigHolder() } })
        val premium = SubscriptionListener(PurchaseRepository(app, BillingClientWrapper(app, billing)))
        val store = UpscaleRepository(premium, SignatureTokenFetcher(app, SharedPrefsFactory(app, 1)), HttpClient(OkHttp))
        return AppStartup(app, ZipRepository(app), store)
    }

    private fun picture(name: String, width: Int, height: Int): String {
        val file = File(app.cacheDir, name)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.path
    }

    @Test
    fun chosenPicturesComeBackEnlarged() = runBlocking {
        // Two red JPEGs, one 64x64 and one 90x60, so the output sizes tell the pictures apart.
        val json = Gson().toJson(listOf(picture("a.jpg", 64, 64), picture("b.jpg", 90, 60)))
        // toList collects until the flow completes, so the test also requires fetchImages to
        // finish after its result.
        val states = startup().fetchImages(json).toList()
        assertTrue(states[0] is LoadingState)
        @Suppress("UNCHECKED_CAST")
        val paths = (states[1] as SuccessState).data as List<String>
        assertEquals(2, paths.size)
        // Compared as a set, so the order of the returned files does not matter. Both sides are
        // scaled four times: 64x64 becomes 256x256 and 90x60 becomes 360x240.
        val sizes = paths.map { BitmapFactory.decodeFile(it).let { b -> b.width to b.height } }.toSet()
        assertEquals(setOf(256 to 256, 360 to 240), sizes)
    }

    @Test
    fun noServerGivesAnErrorState() = runBlocking {
        val json = Gson().toJson(listOf(picture("a.jpg", 64, 64)))
        // Stopped before the call, so the request finds nothing listening.
        server.stop()
        val states = startup().fetchImages(json).toList()
        assertTrue(states[0] is LoadingState)
        // Only the last state is checked, so any states between loading and the error are allowed.
        assertTrue(states.last() is ErrorState)
    }

    @Test
    fun aFileThatIsNoPictureGivesAnErrorState() = runBlocking {
        // A text file under a .jpg name. The test only requires the flow to end in ErrorState,
        // whichever step rejects the file.
        val notAPicture = File(app.cacheDir, "bad.jpg").apply { writeText("not an image") }
        val states = startup().fetchImages(Gson().toJson(listOf(notAPicture.path))).toList()
        assertTrue(states[0] is LoadingState)
        assertTrue(states.last() is ErrorState)
    }
}
