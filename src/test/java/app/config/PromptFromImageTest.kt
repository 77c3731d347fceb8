package app.config

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import androidx.test.core.app.ApplicationProvider
import app.attest.SignatureTokenFetcher
import app.billing.BillingRepository
import app.settings.SharedPrefsFactory
import app.settings.SettingsHolder as RequestsHolder
import config.ConfigBuilder
import flow.BillingClientWrapper
import flow.PurchaseRepository
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import net.brimeza.SubscriptionListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSigningInfo
import settings.ConfigHolder
import settings.SettingsHolder
import standin.server.ApiStandInServer

/** The prompt generator's use case: a file that is no picture gives no prompt, only an error (the picture path runs in PromptFromPictureViewModelTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromptFromImageTest {
    @get:Rule val tmp = TemporaryFolder()

    private lateinit var app: Application
    private lateinit var server: ApiStandInServer
    private lateinit var client: HttpClient

    @Before
    fun start() {
        app = ApplicationProvider.getApplicationContext()
        // Falls back to a fresh PackageInfo when none comes back. Either way it is reinstalled
        // below with a 64-byte signature, so code that reads the app's signing info finds one.
        val info = app.packageManager.getPackageInfo(app.packageName, 0) ?: PackageInfo()
        info.packageName = app.packageName
        info.signingInfo = SigningInfo().also {
            Shadow.extract<ShadowSigningInfo>(it).setSignatures(arrayOf(Signature(ByteArray(64) { b -> b.toByte() })))
        }
        shadowOf(app.packageManager).installPackage(info)
        // Port 0 asks for any free port, so the address must be read back through baseUrl rather
        // than assumed.
        server = ApiStandInServer.start(0)
        // Published before useCase builds any request, and cleared in stop so later tests do not
        // inherit this server's address.
        System.setProperty("app.server.url", server.baseUrl())
        client = HttpClient(OkHttp)
    }

    @After
    fun stop() {
        client.close()
        server.stop()
        System.clearProperty("app.server.url")
    }

    private fun useCase(): GeneratePromptFromImageUseCase {
        val billing = BillingRepository({ ConfigBuilder(app).apply { config = ConfigHolder() } })
        val premium = SubscriptionListener(PurchaseRepository(app, BillingClientWrapper(app, billing)))
        val fetcher = SignatureTokenFetcher(app, SharedPrefsFactory(app, 1))
        // RequestsHolder is the import alias for app.settings.SettingsHolder. Its service is what
        // gets passed into the different SettingsHolder from the settings package.
        val requests = RequestsHolder(client, premium, fetcher, null).service
        return GeneratePromptFromImageUseCase(SettingsHolder(client, premium, requests, app))
    }

    @Test
    fun aFileThatIsNoPictureGivesNoPrompt() = runBlocking {
        // The name ends in .png, but the bytes are plain text, so only the extension suggests a
        // picture.
        val notAPicture = tmp.newFile("notes.png").apply { writeText("not a picture") }
        val result = useCase().generate(notAPicture)
        // Failure takes this shape: an empty prompt plus a non-null error, with no exception
        // reaching the caller.
        assertEquals("", result.prompt)
        assertNotNull(result.error)
    }
}
