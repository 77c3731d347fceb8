package app.ui

import android.app.Application
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.theme.AppRoot
import app.ui.components.CustomButtons
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedButtonTest {
    @get:Rule
    val compose = createComposeRule()

    private fun clicksOn(dark: Boolean): Int {
        var clicks = 0
        compose.setContent {
            AppRoot(darkMode = dark) {
                CustomButtons.labeledButton(text = "Update", onClick = { clicks++ })
            }
        }
        compose.onNodeWithText("Update").assertIsDisplayed().performClick()
        compose.waitForIdle()
        return clicks
    }

    @Test
    fun labeledButtonAnswersAClickInTheLightTheme() = assertEquals(1, clicksOn(dark = false))

    @Test
    fun labeledButtonAnswersAClickInTheDarkTheme() = assertEquals(1, clicksOn(dark = true))
}
