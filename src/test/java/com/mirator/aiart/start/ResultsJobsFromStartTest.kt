package com.mirator.aiart.start

import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ResultsJobsFromStartTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val steps = StartSteps(compose)

    @Before
    fun startServer() {
        steps.startServer()
        steps.signPackage()
    }

    @After
    fun stopServer() = steps.server.stop()

    private val onCard = hasParent(hasAnyChild(hasContentDescription("Generated Image Preview")))
    private val feedbackButton = hasClickAction() and hasContentDescription("") and onCard

    private fun generateToResults(prompt: String) {
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(prompt)
        steps.advance(500)
        compose.onNodeWithText("Generate").performClick()
        steps.runUntil("results") {
            steps.shows("Results") && compose.onAllNodesWithContentDescription("Generated Image Preview").fetchSemanticsNodes().isNotEmpty()
        }
    }

    private fun dump(tag: String) = java.io.File("/tmp/rt/$tag.txt").writeText(compose.onAllNodes(androidx.compose.ui.test.isRoot(), useUnmergedTree = true).printToString(Int.MAX_VALUE))

    @Test
    fun explore() {
        steps.startToHome()
        generateToResults("a red boat on a calm lake")
        dump("01-results")
        compose.onAllNodes(feedbackButton)[0].performClick()
        steps.runUntil("feedback dialog") { steps.shows("Is this the result you were expecting?") }
        dump("02-dialog")
        steps.click("Yes")
        steps.advance(1000)
        dump("03-yes")
        steps.runUntil("feedback received") { Thread.sleep(50); steps.server.feedback().isNotEmpty() }
        println("FEEDBACK " + steps.server.feedback())
        steps.runUntil("banner") { steps.shows("Feedback Submitted!") }
        steps.runUntil("banner gone") { !steps.shows("Feedback Submitted!") }
        dump("04-afterbanner")
    }
}
