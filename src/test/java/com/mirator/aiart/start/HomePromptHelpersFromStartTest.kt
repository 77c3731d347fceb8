package com.mirator.aiart.start

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The prompt helpers on the home from the start: a generated prompt is listed in the prompt
 * history sheet and tapping it puts it back in the field; the random-prompt icon and an
 * inspiration fill the field, and keyword tags go out after the prompt to /android/generations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomePromptHelpersFromStartTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val steps = StartSteps(compose)

    @Before
    fun startServer() {
        steps.startServer()
        steps.signPackage()
    }

    @After
    fun stop() {
        steps.finish()
        steps.server.stop()
    }

    /**
     * The first text-accepting node is taken to be the prompt field; a second such field earlier
     * in the tree would shift this.
     */
    private fun field(): SemanticsNodeInteraction = compose.onAllNodes(hasSetTextAction())[0]

    /**
     * True as soon as any text-accepting node carries the given text.
     */
    private fun fieldHolds(text: String) =
        compose.onAllNodes(hasSetTextAction() and hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** The prompt field's icons (picture, random prompt, history), shown while it is idle. */
    private fun icon(index: Int) = compose.onAllNodes(hasContentDescription("") and hasClickAction(), useUnmergedTree = true)[index]

    /**
     * Returns once Results is shown and at least one generated preview has composed.
     */
    private fun generateToResults() {
        compose.onNodeWithText("Generate").performClick()
        steps.runUntil("results") {
            steps.shows("Results") && compose.onAllNodesWithContentDescription("Generated Image Preview").fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun aGeneratedPromptComesBackFromTheHistorySheet() {
        steps.startToHome()
        // A first start shows the prompt-history hint over home until it is closed.
        steps.runUntil("history hint") { steps.shows("Prompt history") }
        // The hint covers home, so it is closed before the field is used.
        compose.onNodeWithContentDescription("Close Inspiration Dialog").performClick()
        field().performTextReplacement("a red boat on a calm lake")
        steps.advance(500)
        generateToResults()
        compose.onAllNodesWithContentDescription("Back icon")[0].performClick()
        // Going back must keep the typed prompt in the field, which the history check below relies
        // on.
        steps.runUntil("home after back") { steps.homeShown() && !steps.shows("Results") && fieldHolds("a red boat on a calm lake") }
        steps.advance(1_000)

        // Clearing the field means the prompt can only come back through the history sheet.
        compose.onNodeWithContentDescription("Clear Prompt", useUnmergedTree = true).performClick()
        steps.runUntil("field cleared") { steps.shows("Describe the picture you want") }
        // Index 2 is the history icon among the idle icons.
        icon(2).performClick()
        steps.runUntil("history sheet") { steps.shows("Prompt history") && steps.shows("a red boat on a calm lake") }
        steps.click("a red boat on a calm lake")
        steps.runUntil("prompt back in the field") { !steps.shows("Prompt history") && fieldHolds("a red boat on a calm lake") }
    }

    @Test
    fun randomPromptAndInspirationFillTheFieldAndTagsFollowThePrompt() {
        steps.startToHome()
        // Which of the three prompts appears is not fixed, so any one of them passes.
        val random = listOf("a red fox in a snowy forest", "a tiny robot watering plants", "a castle floating in the clouds")
        icon(1).performClick()
        steps.runUntil("random prompt") { random.any { fieldHolds(it) } }

        val inspiration = "a lighthouse on a cliff at sunset"
        // The inspiration may be off screen in the first index-scrollable list, so it is scrolled
        // into the composition before it is looked up.
        compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasContentDescription("Style Slider Item $inspiration"))
        compose.onNodeWithContentDescription("Style Slider Item $inspiration").performClick()
        steps.advance(1_000)
        // The dialog's button (no label) beside its close icon.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()) and !hasContentDescription("Close Inspiration Dialog"))[0].performClick()
        steps.runUntil("inspiration in the field") { fieldHolds(inspiration) }

        // The field is tapped before the Tag icon is looked up.
        field().performClick()
        steps.advance(500)
        compose.onNodeWithContentDescription("Tag", useUnmergedTree = true).performClick()
        steps.runUntil("tags sheet") { steps.shows("soft light") }
        steps.click("soft light")
        steps.click("Add keyword")
        steps.runUntil("tags sheet closed") { !steps.shows("Add keyword") }

        generateToResults()
        // single() fails if the server recorded no generation request or more than one.
        val generation = steps.server.received().single { it["path"] == "/android/generations" }
        // The prompt must begin with the inspiration, then the tag after a comma: "a lighthouse on
        // a cliff at sunset, soft light".
        assertTrue(generation.toString(), generation["prompt"]!!.startsWith("$inspiration, soft light"))
        // The recorded request's values are strings, so the seed is compared as "42".
        assertEquals("42", generation["seed"])
    }
}
