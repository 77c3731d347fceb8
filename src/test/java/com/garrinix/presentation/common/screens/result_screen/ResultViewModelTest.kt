/*
 * Builds ResultViewModel over an unsubscribed SubscriptionListener and Robolectric-backed
 * collaborators. Before the view model is built, the test writes today's generation count into
 * shared preferences. It then opens the more sheet with ChangeMoreSheetVisibility(true) and sends
 * ResetModel. With a count of 10, the dialog, sheet and analytics event are checked; with a count
 * of 0, only the sheet is checked.
 */
package com.garrinix.presentation.common.screens.result_screen

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsTracker
import app.billing.BillingRepository
import app.config.SuspendProvider
import app.core.ActivityHolder
import app.core.AdsManager
import app.core.ServiceHolder
import app.editor.events.ChangeMoreSheetVisibility
import app.editor.events.ResetModel
import app.image.ExportEnvironment
import app.imagegen.PremiumFeatures
import app.settings2.AppSettings
import config.ConfigBuilder
import dialog.HintItemList
import flow.BillingClientWrapper
import flow.PurchaseRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.serialization.json.Json
import net.brimeza.SubscriptionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.ConfigHolder

/** The results screen's view model: generate-more at the daily limit and under it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResultViewModelTest {
    /**
     * The Robolectric application context; generatedToday writes into its preferences.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun viewModel(): ResultViewModel {
        // BillingRepository receives a factory lambda that makes a ConfigBuilder holding an empty
        // ConfigHolder.
        val billing = BillingRepository({ ConfigBuilder(context).apply { config = ConfigHolder() } })
        val subscription = SubscriptionListener(PurchaseRepository(context, BillingClientWrapper(context, billing)))
        val settings = AppSettings(context, Json { ignoreUnknownKeys = true }, subscription)
        val vm = ResultViewModel(
            ExportEnvironment(context, subscription), ActivityHolder(subscription), AdsManager(context, subscription),
            ServiceHolder(subscription), subscription, AnalyticsTracker(context), settings,
            SuspendProvider { emptyList() }, { PremiumFeatures() },
        )
        // Idles the main looper so that anything the constructor posted has run before the test
        // sends events.
        shadowOf(Looper.getMainLooper()).idle()
        return vm
    }

    private fun generatedToday(count: Int) {
        // Today's date is formatted with the day, the English month abbreviation and the year, and
        // stored next to the counter.
        val today = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(Calendar.getInstance().time)
        // commit writes synchronously, so both values are in place before the next line builds the
        // view model.
        context.getSharedPreferences("SharedPreferenceImagine", Context.MODE_PRIVATE).edit()
            .putInt("Generate_Counter", count).putString("Last_Generate_Date", today).commit()
    }

    @Test
    fun generateMoreAtTheDailyLimitShowsTheLimitDialogAndKeepsTheSheet() {
        // A count of 10 for today is the case this test treats as being at the daily limit.
        generatedToday(10)
        val vm = viewModel()
        // The sheet is opened first so that the test can see whether ResetModel closes it or
        // leaves it open.
        vm.handleEvent(ChangeMoreSheetVisibility(true))
        vm.handleEvent(ResetModel.INSTANCE)
        assertEquals(HintItemList, vm.uiState.errorDialogToShow)
        assertTrue(vm.uiState.showMoreBottomSheet)
        // currentEvent is a pair, and its first element holds the analytics event name recorded
        // for the action.
        assertEquals("Rs_Gen_More_Image", vm.currentEvent.first)
    }

    @Test
    fun generateMoreUnderTheLimitHidesTheSheet() {
        // A count of 0 for today puts the user under the limit, so ResetModel is expected to close
        // the sheet.
        generatedToday(0)
        val vm = viewModel()
        vm.handleEvent(ChangeMoreSheetVisibility(true))
        vm.handleEvent(ResetModel.INSTANCE)
        assertFalse(vm.uiState.showMoreBottomSheet)
    }
}
