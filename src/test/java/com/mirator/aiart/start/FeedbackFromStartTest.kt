package com.mirator.aiart.start

import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The feedback job from the start: on Results the feedback button opens the dialog; "No"
 * shows the reasons, and submitting one sends BAD feedback with that reason and the prompt to the
 * stand-in server's feedback endpoint.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FeedbackFromStartTest {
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

    @Test
    fun thumbsDownWithAReasonReachesTheFeedbackEndpoint() {
        steps.startToHome()
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("a red boat on a calm lake")
        steps.advance(500)
        compose.onNodeWithText("Generate").performClick()
        steps.runUntil("results") {
            steps.shows("Results") && compose.onAllNodesWithContentDescription("Generated Image Preview").fetchSemanticsNodes().isNotEmpty()
        }
        // The feedback button (an icon without a description) sits on the picture's card.
        val onCard = hasParent(hasAnyChild(hasContentDescription("Generated Image Preview")))
        compose.onAllNodes(hasClickAction() and hasContentDescription("") and onCard)[0]
            .performClick()
        steps.runUntil("feedback dialog") { steps.shows("Is this the result you were expecting?") }
        steps.click("No")
        steps.runUntil("reasons") { steps.shows("Result is not accurate") }
        // The first reason's radio button.
        compose.onAllNodes(isSelectable())[0].performClick()
        steps.advance(1_000)
        steps.click("Submit")
        // The request goes out on the HTTP client's own threads, in real time: each step waits a little.
        steps.runUntil("feedback received") { Thread.sleep(50); steps.server.feedback().isNotEmpty() }
        assertEquals(listOf("BAD: Result is not accurate (a red boat on a calm lake)"), steps.server.feedback())
        steps.runUntil("dialog closed") { !steps.shows("Is this the result you were expecting?") && !steps.shows("Submit") }
        // The picture is marked as rated: its feedback button is gone.
        steps.runUntil("feedback button gone") {
            compose.onAllNodes(hasClickAction() and hasContentDescription("") and onCard).fetchSemanticsNodes().isEmpty()
        }
    }
}
