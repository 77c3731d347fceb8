/*
 * Renders ResultImagePreview on its own inside the light AppRoot theme. It counts how often the
 * image callback fires and checks that a true justFeedbackSubmitted shows the feedback note; every
 * other callback does nothing.
 */
package app.result3

import android.app.Application
import android.graphics.Bitmap
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.imagegen.GeneratedImage
import app.theme.AppRoot
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.state.TopBarState

/** The result card: the generated picture opens the preview; the feedback note shows after feedback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResultImagePreviewTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun tappingThePictureOpensThePreviewAndTheFeedbackNoteShows() {
        // Incremented by onImageClick, so the assertion after the click can read how many times
        // the callback ran.
        var previews = 0
        // A blank 64 by 96 ARGB bitmap is enough, since the test only looks for the preview node
        // and not its pixels.
        val image = GeneratedImage(Bitmap.createBitmap(64, 96, Bitmap.Config.ARGB_8888), null, 0x2802)
        compose.setContent {
            AppRoot(darkMode = false) {
                ResultImagePreview(
                    image = image,
                    onCustomizeClick = {},
                    onImageClick = { previews++ },
                    onFeedBackClick = {},
                    changeToastState = {},
                    justFeedbackSubmitted = true,
                    topBarState = TopBarState(),
                )
            }
        }
        // assertIsDisplayed runs before the click, so a hidden image fails here rather than as a
        // wrong callback count.
        compose.onNodeWithContentDescription("Generated Image Preview").assertIsDisplayed().performClick()
        compose.waitForIdle()
        // Exactly one: a click delivered twice would show up as 2.
        assertEquals(1, previews)
        compose.onNodeWithText("Feedback Submitted!").assertExists()
    }
}
