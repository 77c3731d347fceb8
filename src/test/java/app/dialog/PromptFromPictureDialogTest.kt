package app.dialog

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.theme.AppRoot
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state.HomeScreenSettings

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromptFromPictureDialogTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theMadePromptShowsAndDoneClosesEverything() {
        val progress = mutableStateOf(1f)
        var closedAll = 0
        compose.setContent {
            AppRoot(darkMode = false) {
                PromptGeneratorDialogContent2(
                    "Prompt from a picture", HomeScreenSettings(prompt = "a red fox in the snow"), null, null,
                    progress, {}, progress, mutableStateOf(false), {}, LocalContext.current, { closedAll++ }
                )
            }
        }
        compose.onNodeWithText("a red fox in the snow").assertIsDisplayed()
        compose.onNodeWithText("Done").performClick()
        compose.waitForIdle()
        assertEquals(1, closedAll)
        assertEquals(0f, progress.value)
    }
}
