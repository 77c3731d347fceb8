package com.mirator.aiart.start

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The generate job from the start: on the text-to-image home a prompt is typed and Generate tapped, and
 * Results shows the stand-in server's pictures; with no prompt Generate does nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GenerateFromStartTest {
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
    fun aTypedPromptGeneratesToResultsAndAnEmptyOneIsRefused() {
        steps.startToHome()

        // No prompt: Generate stays off, home stays.
        compose.onNodeWithText("Generate").performClick()
        steps.advance(2_000)
        assertTrue(steps.homeShown() && steps.shows("Describe the picture you want"))

        compose.onNodeWithText("Describe the picture you want").performTextReplacement("a red boat on a calm lake")
        steps.advance(500)
        compose.onNodeWithText("Generate").performClick()
        // A free user's first generations of the day need no ad: the request goes out at once.
        steps.runUntil("results") {
            steps.shows("Results") && compose.onAllNodesWithContentDescription("Generated Image Preview").fetchSemanticsNodes().isNotEmpty()
        }
        assertTrue(compose.onAllNodesWithText("a red boat on a calm lake", substring = true).fetchSemanticsNodes().isNotEmpty())
    }
}
