package com.renlalio.presentation.text.screens.promp_generator

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import androidx.test.core.app.ApplicationProvider
import app.attest.SignatureTokenFetcher
import app.billing.BillingRepository
import app.config.GeneratePromptFromImageUseCase
import app.config.PromptDemoImagesLoader
import app.settings.SharedPrefsFactory
import app.settings.SettingsHolder as RequestsHolder
import app.settings2.AppSettings
import com.google.android.gms.internal.measurement.c0_2
import config.ConfigBuilder
import flow.BillingClientWrapper
import flow.PurchaseRepository
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.Dispatchers
import net.brimeza.SubscriptionListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import state.GlobalState
import state.HomeScreenSettings
import java.awt.image.BufferedImage
import javax.imageio.ImageIO

/** A picture picked in the gallery comes back to the prompt generator, which shows the prompt the server made. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromptFromPictureViewModelTest {
    @get:Rule val tmp = TemporaryFolder()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: ApiStandInServer
    private lateinit var client: HttpClient

    @Before
    fun start() {
        // The app's package info is reused if the package manager has it. Its signingInfo is
        // replaced with one fixed signature, and the package is reinstalled so the package manager
        // reports that certificate for the app.
        val info = app.packageManager.getPackageInfo(app.packageName, 0) ?: PackageInfo()
        info.packageName = app.packageName
        info.signingInfo = SigningInfo().also {
            Shadow.extract<ShadowSigningInfo>(it).setSignatures(arrayOf(Signature(ByteArray(64) { b -> b.toByte() })))
        }
        shadowOf(app.packageManager).installPackage(info)
        server = ApiStandInServer.start(0)
        System.setProperty("app.server.url", server.baseUrl())
        client = HttpClient(OkHttp)
    }

    @After
    fun stop() {
        client.close()
        server.stop()
        System.clearProperty("app.server.url")
    }

    private fun model(): PromptGeneratorViewModel {
        val premium = SubscriptionListener(
            PurchaseRepository(app, BillingClientWrapper(app, BillingRepository({ ConfigBuilder(app).apply { config = ConfigHolder() } })))
        )
        // RequestsHolder is an import alias for app.settings.SettingsHolder. It is a different
        // class from the settings.SettingsHolder used on the next line. Both share the same client
        // and subscription.
        val requests = RequestsHolder(client, premium, SignatureTokenFetcher(app, SharedPrefsFactory(app, 1)), null).service
        val useCase = GeneratePromptFromImageUseCase(SettingsHolder(client, premium, requests, app))
        return PromptGeneratorViewModel(AppSettings(app, Dispatchers.IO, premium), premium, PromptDemoImagesLoader(c0_2(app, Dispatchers.IO)), useCase)
    }

    /**
     * Polls on real time because the request runs off the main looper and the server runs on its
     * own threads. After 20 s it returns whatever state there is, so the asserts show what went
     * wrong.
     */
    private fun awaitDone(model: PromptGeneratorViewModel): HomeScreenSettings {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            val state = model.prompts.value
            // Requiring a prompt or an error skips the starting state, where loading is already
            // false but the prompt is still empty.
            if (!state.loading && (state.prompt.isNotEmpty() || state.error != null)) return state
            Thread.sleep(50)
        }
        return model.prompts.value
    }

    @Test
    fun aTallPictureFromTheGalleryGivesItsPrompt() {
        // The blank 40×90 picture is taller than it is wide. The server is expected to describe
        // such a picture with a prompt containing "tall portrait".
        val picture = tmp.newFile("tall.png").apply { ImageIO.write(BufferedImage(40, 90, BufferedImage.TYPE_INT_RGB), "png", this) }
        val model = model()
        // A file together with loading = true stands for the state the gallery hands back after a
        // pick.
        model.onGlobalStateChanged(GlobalState(file = picture, loading = true))
        val state = awaitDone(model)
        // The error is checked first, so a failed request shows up as that error and not as
        // missing text. The prompt itself is the message of the next assert.
        assertEquals(null, state.error)
        assertTrue(state.prompt, state.prompt.contains("tall portrait"))
    }
}
