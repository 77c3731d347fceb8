/*
 * Builds one Compose tree with GenerateMoreBtnPink and TopBarSaveShareButton under AppRoot. It
 * then switches the theme from light to dark and, for each theme, draws the activity's window into
 * a bitmap and counts the pixels inside each label's bounds that differ strongly from the
 * commonest colour there. The theme flag is Compose state, so changing it recomposes the tree.
 * waitForIdle has to run before drawing so that the new colours are on screen.
 */
package app.ui.components

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.onNodeWithText
import app.theme.AppRoot
import app.ui.topbar.TopBarSaveShareButton
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ui.state.TopBarState

/**
 * Results' Variate button and the top bar's Save pill, drawn in the light and the dark theme: each
 * label is drawn in a colour other than its button's fill, so it can be read.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class ResultsButtonColoursTest {
    /**
     * The rule's activity supplies the decor view that labelPixels draws. setContent is called
     * once, and the test then only flips the state it reads.
     */
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /** How many of the button's pixels differ clearly from its most common colour, the fill. */
    private fun labelPixels(label: String): Int {
        val root = compose.activity.window.decorView
        // Draws the whole decor view into a fresh ARGB bitmap. The label's window bounds are then
        // used as pixel coordinates into that bitmap.
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val box = compose.onNodeWithText(label, useUnmergedTree = true).fetchSemanticsNode().boundsInWindow
        // Collects one colour for every whole-pixel position inside the truncated bounds; a 40 by
        // 16 box, for example, gives 640 colours.
        val colours = (box.left.toInt() until box.right.toInt()).flatMap { x -> (box.top.toInt() until box.bottom.toInt()).map { y -> screen.getPixel(x, y) } }
        // The commonest colour in the box is taken as the fill. When two colours tie, maxBy keeps
        // the first one it meets.
        val fill = colours.groupingBy { it }.eachCount().maxBy { it.value }.key
        // Sums the absolute red, green and blue differences (shifts 16, 8 and 0) and ignores
        // alpha. Against a white fill, a pixel at 200,200,200 scores 165 and counts, while one at
        // 230,230,230 scores 75 and does not, so faint anti-aliased edges are left out.
        return colours.count { c -> listOf(16, 8, 0).sumOf { Math.abs((c shr it and 255) - (fill shr it and 255)) } > 128 }
    }

    @Test
    fun theVariateAndSaveLabelsStandOutFromTheirFills() {
        // The flag is backed by mutableStateOf, so each assignment in the loop recomposes AppRoot
        // with the new darkMode.
        var dark by mutableStateOf(false)
        compose.setContent {
            AppRoot(darkMode = dark) {
                Column {
                    GenerateMoreBtnPink(modifier = Modifier.fillMaxWidth().height(56.dp), onClick = {})
                    TopBarSaveShareButton(topBarState = TopBarState())
                }
            }
        }
        // The light theme is checked first and the dark theme second; each label must have more
        // than 20 clearly distinct pixels in both.
        for (theme in listOf(false, true)) {
            dark = theme
            compose.waitForIdle()
            assertTrue("Variate, dark=$theme", labelPixels("Variate") > 20)
            assertTrue("Save, dark=$theme", labelPixels("Save") > 20)
        }
    }
}
