/*
 * Renders PromptGeneratorGalleryContent with a single "Gallery" tab and two local picture URIs
 * built from file paths. It taps the first clickable node other than the tab and expects the path
 * of the first picture to reach the pick callback.
 */
package gallery.prompt_generator

import android.app.Application
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import app.prompt.state.PromptGeneratorGallery
import app.prompt.state.PromptLocalGallery
import app.theme.AppRoot
import options.ScreenOption
import options.ScreenType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The prompt generator's own-pictures tab: a tapped picture hands its file path on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalPictureGridTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun tappingAPictureGivesItsPath() {
        val picked = mutableListOf<String>()
        // The tab's label "Gallery" is what the click filter below excludes, so the tab itself is
        // never tapped.
        val tab = ScreenOption(ScreenType.GALLERY, "Gallery")
        // File URIs keep the plain file path, which is what the pick callback must report.
        val pictures = listOf(Uri.fromFile(File("/pictures/one.jpg")), Uri.fromFile(File("/pictures/two.jpg")))
        compose.setContent {
            AppRoot(darkMode = false) {
                PromptGeneratorGalleryContent(
                    PromptGeneratorGallery(null, listOf(tab), tab, "", false), PromptLocalGallery(null, emptyList<String>()),
                    pictures, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, { picked += it }, {},
                )
            }
        }
        // The first clickable node that is not the tab is expected to be the first picture, so the
        // picked path is "/pictures/one.jpg".
        compose.onAllNodes(hasClickAction() and !hasText("Gallery")).onFirst().performClick()
        compose.waitForIdle()
        assertEquals(listOf("/pictures/one.jpg"), picked)
    }
}
