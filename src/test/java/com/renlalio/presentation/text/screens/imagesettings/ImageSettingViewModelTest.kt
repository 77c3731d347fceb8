/*
 * Checks that ImageSettingViewModel lists the save formats from SaveImageTypesUseCase and that
 * selecting one marks it and writes it to AppSettings. The main looper is idled after construction
 * and after the intent because the test reads uiState only after that posted work has run.
 */
package com.renlalio.presentation.text.screens.imagesettings

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.art.repository.PromptImageBatcher
import app.billing.BillingRepository
import app.config.SaveImageTypesUseCase
import app.image.ExportEnvironment
import app.imagesettings.SaveImageTypeSelected
import app.settings2.AppSettings
import config.ConfigBuilder
import flow.BillingClientWrapper
import flow.PurchaseRepository
import kotlinx.serialization.json.Json
import net.brimeza.SubscriptionListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.ConfigHolder

/** The image-settings screen lists the save formats and stores the one picked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageSettingViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun pickingAFormatMarksItAndStoresItsName() {
        val billing = BillingRepository({ ConfigBuilder(context).apply { config = ConfigHolder() } })
        val subscription = SubscriptionListener(PurchaseRepository(context, BillingClientWrapper(context, billing)))
        val settings = AppSettings(context, Json { ignoreUnknownKeys = true }, subscription)
        // The use case gets its formats through PromptImageBatcher and ExportEnvironment, all over
        // the same subscription.
        val vm = ImageSettingViewModel(SaveImageTypesUseCase(PromptImageBatcher(ExportEnvironment(context, subscription))), subscription, settings)
        shadowOf(Looper.getMainLooper()).idle()
        val types = vm.uiState.value.saveImageTypes
        // The formats are listed in this order, so types[2] picked below is webp.
        assertEquals(listOf("png", "jpeg", "webp"), types.map { it.name })

        vm.handleIntent(SaveImageTypeSelected(types[2]))
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one format is marked after the pick, so choosing webp leaves png and jpeg
        // unmarked.
        assertEquals(listOf("webp"), vm.uiState.value.saveImageTypes.filter { it.isSelected }.map { it.name })
        // The type's name is stored as a string under "Save Image Type" in the settings'
        // SharedPreferences.
        assertEquals("webp", settings.sharedPreferences.getString("Save Image Type", null))
    }
}
