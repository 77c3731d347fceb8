package app.ui

import android.app.Application
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.image.clickableSingle
import app.theme.AppRoot
import app.ui.systembars.themeColors
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedClickTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun singleClickLabelShowsItsTextAndRunsItsAction() {
        var clicks = 0
        compose.setContent {
            AppRoot(darkMode = true) {
                Text(
                    "Try again",
                    Modifier.clickableSingle { clicks++ },
                    color = MaterialTheme.themeColors.text
                )
            }
        }
        compose.onNodeWithText("Try again").assertIsDisplayed().performClick()
        compose.waitForIdle()
        assertEquals(1, clicks)
    }
}
