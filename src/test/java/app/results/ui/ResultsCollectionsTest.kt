/*
 * Shows ResultsCollections over two entries of the same two-picture collection, with
 * SelectedImage(1, 0, -1) as the current picture. It then records what the selection and removal
 * callbacks receive for a thumbnail tap and for a confirmed remove.
 */
package app.results.ui

import android.app.Application
import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.imagegen.GeneratedImage
import app.imagegen.ImagesCollection
import app.result3.SelectedImage
import app.theme.AppRoot
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The row of result thumbnails: a tap selects a picture of the collection; removing asks first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResultsCollectionsTest {
    @get:Rule
    val compose = createComposeRule()

    private fun picture() = GeneratedImage(Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888), null, 0x2802)

    @Test
    fun tapSelectsAPictureAndRemoveAsksBeforeDroppingTheCurrentOne() {
        // Two blank pictures give the slider a second item to tap. The same collection instance is
        // listed twice, and this test checks none of the remaining constructor arguments.
        val collection = ImagesCollection(mutableStateListOf(picture(), picture()), "a cat", "", 0, null, 0, 0, null,
            0f, 0f, 0f, null, null, null, null, "Collection", false, 0x7FFFF and 3.inv())
        // The callbacks only record their arguments and nothing feeds them back into the
        // composable. So selectedImage stays SelectedImage(1, 0, -1) for the whole test.
        val selected = mutableListOf<SelectedImage>()
        val removed = mutableListOf<SelectedImage>()
        compose.setContent {
            AppRoot(darkMode = false) {
                ResultsCollections(
                    collectionsList = listOf(collection, collection),
                    selectedImage = SelectedImage(1, 0, -1),
                    onItemSelected = { selected += it },
                    onItemRemove = { removed += it },
                )
            }
        }
        // Node 1 of the "Style Slider Item" list. The expected argument differs from the current
        // selection only in its second field, which goes from 0 to 1.
        compose.onAllNodesWithContentDescription("Style Slider Item")[1].performClick()
        compose.waitForIdle()
        assertEquals(listOf(SelectedImage(1, 1, -1)), selected)

        // Only the current picture carries the remove icon; Discard in the dialog drops it.
        compose.onNodeWithContentDescription("Selected").performClick()
        // removed stays empty until this click.
        compose.onNodeWithText("Discard").performClick()
        compose.waitForIdle()
        // The removed value equals the fixed current selection, not the picture tapped earlier,
        // because the tap never changed selectedImage.
        assertEquals(listOf(SelectedImage(1, 0, -1)), removed)
    }
}
