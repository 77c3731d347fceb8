package com.mirator.aiart.start

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performTextReplacement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The remix job from the start: Tools, Image remix opens the remix home (picture card, mode,
 * style and model); its Upload image opens the photo-lab gallery, which lists the device's picture;
 * tapping it brings it to the remix home. The mode picked in Select mode (Pose, the list's second)
 * and the image strength set in the advanced settings go out with the remix as the form's control
 * and strength (the slider's 0..1 sent as 0..100), and the remix button leads to Results with the
 * stand-in server's picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RemixFromStartTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val steps = StartSteps(compose)

    @Before
    fun start() {
        steps.startServer()
        steps.signPackage()
        steps.putDevicePicture("boat.jpg")
    }

    @After
    fun stop() {
        steps.finish()
        steps.server.stop()
    }

    @Test
    fun aDevicePictureWithThePickedModeAndStrengthRemixesToResults() {
        steps.startToHome()
        compose.onNodeWithText("Tools").performClick()
        steps.runUntil("tools") { steps.shows("Image remix") }
        compose.onNodeWithText("Image remix").performClick()
        steps.runUntil("remix home") { steps.shows("Upload image") && steps.shows("Select mode") }
        compose.onNodeWithText("Upload image").performClick()
        steps.runUntil("photo-lab gallery") { steps.galleryListsOnePicture() }
        compose.onAllNodes(steps.pictureCell)[0].performClick()
        steps.runUntil("picture on the remix home") { steps.shows("Select mode") && !steps.shows("Upload image") }

        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("a red boat on a calm lake")
        steps.advance(500)
        compose.onNodeWithText("View more").performClick()
        steps.runUntil("mode list") { steps.shows("Pose") && steps.shows("Depth") }
        compose.onNodeWithText("Pose").performClick()
        steps.runUntil("remix home with Pose") { steps.shows("Select mode") && steps.shows("Pose") && !steps.shows("Depth") }
        compose.onNodeWithText("Choose settings").performClick()
        steps.runUntil("advanced settings") { steps.shows("Image strength") }
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(0.8f) }
        steps.advance(500)
        // The remix button is the home grid's sixth item (picture, mode, prompt, style and model, settings).
        compose.onAllNodes(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))[0]
            .performScrollToIndex(5)
        // A tap lands once the grid has settled after the scroll.
        steps.advance(500)
        compose.onAllNodes(hasText("Image remix") and hasClickAction())[0].performClick()
        steps.runUntil("results") {
            steps.shows("Results") && compose.onAllNodesWithContentDescription("Generated Image Preview").fetchSemanticsNodes().isNotEmpty()
        }
        val form = steps.server.received().last { it["path"] == "/android/edits/remix" }
        assertEquals("openpose", form["control"])
        assertEquals("80", form["strength"])
    }
}
