package app.ui2

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.theme.AppRoot
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomSheetCustomTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theSheetShowsItsTitleAndContentAndCloseDismissesIt() {
        var dismissed = 0
        compose.setContent {
            AppRoot(darkMode = false) {
                BottomSheetCustom(onDismiss = { dismissed++ }, titleText = "Models") { Text("Sheet body") }
            }
        }
        compose.onNodeWithText("Models").assertIsDisplayed()
        compose.onNodeWithText("Sheet body").assertIsDisplayed()
        compose.onNodeWithContentDescription("Close Bottom Sheet").performClick()
        compose.waitForIdle()
        assertEquals(1, dismissed)
    }
}
