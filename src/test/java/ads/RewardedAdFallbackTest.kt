/*
 * Robolectric tests of how RewardedAdLoader falls back from one ad slot to the next, read from the
 * order of its "Ads" log lines.
 */
package ads

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.util.Stack

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardedAdFallbackTest {

    /**
     * A log message of the form "load <unit>:…" becomes that unit id, so the list gives the
     * requests in order.
     */
    private fun requestedUnits(): List<String> =
        ShadowLog.getLogsForTag("Ads").map { it.msg.removePrefix("load ").substringBefore(':') }

    @Test
    fun failedRewardedLoadStepsDownEverySlotAndStopsAtTheFirst() {
        // Logs are cleared before the loader is built, because the construction itself starts the
        // chain of requests.
        ShadowLog.clear()
        val loader = RewardedAdLoader(ApplicationProvider.getApplicationContext())
        // Idling the main looper runs the queued loads and their failure callbacks.
        shadowOf(Looper.getMainLooper()).idle()

        // Slot 4 is asked first; each failure asks the next lower slot, and slot 0's failure ends it.
        val units = loader.adSlots.map { (it as ArrayList<*>)[0] as String }
        assertEquals(units.reversed(), requestedUnits())
        // Each slot is a list whose second element is a stack, and every stack must be empty at
        // the end.
        assertTrue(loader.adSlots.all { ((it as ArrayList<*>)[1] as Stack<*>).isEmpty() })
    }

    @Test
    fun failureOfTheLowestSlotRequestsNothingMore() {
        val loader = RewardedAdLoader(ApplicationProvider.getApplicationContext())
        shadowOf(Looper.getMainLooper()).idle()
        // Clearing after construction leaves only the explicit slot 0 request in the log.
        ShadowLog.clear()

        val slot = loader.adSlots[0] as ArrayList<*>
        loader.loadAd(0, ApplicationProvider.getApplicationContext())
        shadowOf(Looper.getMainLooper()).idle()

        // There is exactly one request, for slot 0, because its failure asks for no lower slot.
        assertEquals(listOf(slot[0] as String), requestedUnits())
    }
}
