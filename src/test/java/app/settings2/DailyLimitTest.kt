/*
 * Checks AppSettings.canGenerate against a counter and a date written straight into the
 * SharedPreferenceImagine preferences before each settings instance is built. The four cases are
 * 10 generations today, 9 today, 10 yesterday, and 25 today with the sub_key flag set in the
 * purchases preferences.
 */
package app.settings2

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingRepository
import config.ConfigBuilder
import flow.BillingClientWrapper
import flow.PurchaseRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.serialization.json.Json
import net.brimeza.SubscriptionListener
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.ConfigHolder

/** The daily generation limit (generate_max_limit, 10 in the Remote Config defaults). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyLimitTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * A new AppSettings per call, so it is built after the preferences for the case are written.
     */
    private fun settings(): AppSettings {
        val billing = BillingRepository({ ConfigBuilder(context).apply { config = ConfigHolder() } })
        val purchases = PurchaseRepository(context, BillingClientWrapper(context, billing))
        return AppSettings(context, Json { ignoreUnknownKeys = true }, SubscriptionListener(purchases))
    }

    /**
     * Today shifted by offset days, in the dd-MMM-yyyy English format used for Last_Generate_Date.
     * day(0) is today and day(-1) is yesterday.
     */
    private fun day(offset: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, offset)
        return SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(calendar.time)
    }

    private fun generated(count: Int, on: String) {
        // commit writes synchronously, so the values are stored before settings() is called.
        context.getSharedPreferences("SharedPreferenceImagine", Context.MODE_PRIVATE).edit()
            .putInt("Generate_Counter", count).putString("Last_Generate_Date", on).commit()
    }

    @Test
    fun aFreeUserAtTheLimitCannotGenerate() {
        // Ten generations today is the limit itself, so no further one is allowed.
        generated(10, day(0))
        assertFalse(settings().canGenerate())
    }

    @Test
    fun aFreeUserUnderTheLimitCanGenerate() {
        generated(9, day(0))
        assertTrue(settings().canGenerate())
    }

    @Test
    fun theLimitIsResetOnANewDay() {
        // The count of 10 is stored with yesterday's date, so it must not block today.
        generated(10, day(-1))
        assertTrue(settings().canGenerate())
    }

    @Test
    fun aSubscriberPassesTheLimit() {
        // Written before settings() is called. With the flag set, 25 generations today still pass,
        // well beyond the limit of 10.
        context.getSharedPreferences("purchases", Context.MODE_PRIVATE).edit().putBoolean("sub_key", true).commit()
        generated(25, day(0))
        assertTrue(settings().canGenerate())
    }
}
