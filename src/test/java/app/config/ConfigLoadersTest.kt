/*
 * Builds a store over the application context and runs three config loaders against the bundled
 * defaults, checking one decoded value from each: the first aspect ratio, the random-prompt list
 * and the default style index. Each call runs inside runBlocking because invoke suspends, and all
 * three tests read the same store field.
 */
package app.config

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.imagegen.AspectRatio
import app.imagegen.Style
import com.google.android.gms.internal.measurement.c0_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The loaders read the Remote Config defaults of res/xml/remote_config_defaults.xml. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigLoadersTest {

    private val store = c0_2(ApplicationProvider.getApplicationContext<Application>(), null)

    @Test
    fun aspectRatiosProviderParsesTheDefaults() = runBlocking {
        val ratios: List<AspectRatio> = TextToImageAspectRatiosProvider(store).invoke()
        assertEquals("1:1", ratios.first().aspectRatio)
    }

    @Test
    fun randomPromptsProviderParsesTheDefaults() = runBlocking {
        // The second argument picks which value is read, and the cast fails the test at once if 4
        // yields anything other than RandomPrompts.
        val random = ConfigValueProvider(store, 4).invoke() as prompts.RandomPrompts
        assertTrue(random.prompts.isNotEmpty())
    }

    @Test
    fun defaultStyleProviderReadsTheStyleNumber() = runBlocking {
        val style = ConfigValueProvider(store, 1).invoke() as app.imagegen.DefaultStyle
        assertEquals(0L, style.index)
    }
}
