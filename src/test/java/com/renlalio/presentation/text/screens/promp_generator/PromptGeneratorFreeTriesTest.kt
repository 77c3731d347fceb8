/*
 * Tests the free-try count of PromptGeneratorViewModel. Each test instance shares one AppSettings
 * with every model it builds. model(used) stores the used count under "FreeTries" before building
 * the model, and the tests expect tries left to equal 3 minus that count. The second test uses a
 * demo prompt and checks that the stored count rises and that the refreshed state shows none left.
 */
package com.renlalio.presentation.text.screens.promp_generator

import android.app.Application
import android.os.Looper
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.ConfigHolder
import settings.SettingsHolder
import java.time.Duration

/**
 * The free tries of the prompt generator (Prompt_Generator_Free_Tries, 3 in the defaults): each
 * prompt uses one, and with none left a free user may not pick a picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromptGeneratorFreeTriesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val premium = SubscriptionListener(
        PurchaseRepository(app, BillingClientWrapper(app, BillingRepository({ ConfigBuilder(app).apply { config = ConfigHolder() } })))
    )
    private val settings = AppSettings(app, Dispatchers.IO, premium)

    private fun model(used: Long): PromptGeneratorViewModel {
        // commit() writes synchronously, so the count is stored before the constructor below runs.
        settings.preferences.edit().putLong("FreeTries", used).commit()
        val client = HttpClient(OkHttp)
        val requests = RequestsHolder(client, premium, SignatureTokenFetcher(app, SharedPrefsFactory(app, 1)), null).service
        val useCase = GeneratePromptFromImageUseCase(SettingsHolder(client, premium, requests, app))
        return PromptGeneratorViewModel(settings, premium, PromptDemoImagesLoader(c0_2(app, Dispatchers.IO)), useCase)
    }

    @Test
    fun withEveryTryUsedAFreeUserHasNoneLeft() {
        // With all 3 tries used, 3 − 3 leaves 0. The user is not premium because billing here is
        // built from an empty ConfigHolder.
        val state = model(used = 3).promptState.value
        assertFalse(state.isPremium)
        assertEquals(0L, state.freeTrialsLeft)
    }

    @Test
    fun aDemoPromptUsesTheLastTry() {
        val model = model(used = 2)
        // Idling runs the work the model posted to the main looper at startup, such as loading the
        // demo images the test reads next. With 2 used, 1 try is left.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1L, model.promptState.value.freeTrialsLeft)
        val demo = model.promptState.value.images.first()
        // setPrompt receives an address made from the first demo image's name.
        model.setPrompt("https://pictures.test/" + demo.image)
        // idleFor advances Robolectric's main-looper clock by 6 s and runs the work scheduled
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals("a bowl of fruit on a wooden table", model.prompts.value.prompt)
        // The stored count went from 2 to 3, so the demo prompt used one try.
        assertEquals(3L, settings.freeTries)
        // The count is refreshed before it is read. With 3 used, 3 − 3 leaves 0.
        model.refreshFreeTries()
        assertEquals(0L, model.promptState.value.freeTrialsLeft)
    }
}
