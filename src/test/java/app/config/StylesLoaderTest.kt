package app.config

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.imagegen.Style
import com.google.android.gms.internal.measurement.c0_2
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The styles loader decodes the Remote Config defaults; the Java model classes' serializers are
 * looked up at run time (kotlinx-serialization:disableIntrinsic=true in the build).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StylesLoaderTest {

    private val store = c0_2(ApplicationProvider.getApplicationContext<Application>(), null)

    @Suppress("UNCHECKED_CAST")
    @Test
    fun stylesLoaderParsesTheDefaultStyles() {
        val styles = TextToImageStylesLoader(store).invoke(kotlin.coroutines.Continuation<Any?>(kotlin.coroutines.EmptyCoroutineContext) {}) as List<Style>
        assertTrue(styles.isNotEmpty())
        assertTrue(styles.all { it.name.isNotEmpty() })
    }

}
