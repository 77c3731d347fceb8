package com.mirator.aiart.start

import android.provider.MediaStore
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Results jobs from the start: the top bar's back leaves Results for home; a second
 * generation joins the first on Results, swiping the pager selects the other one; Save writes the
 * picture to the gallery and the Saved screen shows it with its share row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ResultsFromStartTest {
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

    private fun promptShown(prompt: String) =
        compose.onAllNodesWithText(prompt, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** Generate on home (with the prompt it holds or, when [prompt] is given, that one) and wait for Results. */
    private fun generateToResults(prompt: String? = null) {
        if (prompt != null) compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(prompt)
        steps.advance(500)
        compose.onNodeWithText("Generate").performClick()
        steps.runUntil("results") {
            steps.shows("Results") && compose.onAllNodesWithContentDescription("Generated Image Preview").fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun backLeavesResultsSwipeSelectsAndSaveShowsThePictureSaved() {
        val activity = steps.startToHome()
        generateToResults("a red boat on a calm lake")

        compose.onAllNodesWithContentDescription("Back icon")[0].performClick()
        steps.runUntil("home after back") { steps.homeShown() && !steps.shows("Results") }

        generateToResults("a green tree on a hill")
        steps.runUntil("second picture shown") { promptShown("a green tree on a hill") }
        // The pager holds both results: swiping to the other one selects it (the prompt panel follows).
        compose.onAllNodes(hasScrollAction() and hasAnyChild(hasContentDescription("Generated Image Preview")))[0]
            .performTouchInput { swipeLeft() }
        steps.runUntil("other picture selected") { promptShown("a red boat on a calm lake") }
        steps.click("Save")
        steps.runUntil("saved screen") {
            steps.shows("Done") && steps.shows("Share your art with the world") &&
                compose.onAllNodesWithContentDescription("Generated Image Preview").fetchSemanticsNodes().isNotEmpty()
        }
        // The picture went to the gallery once.
        steps.runUntil("picture written") { shadowOf(activity.contentResolver).insertStatements.isNotEmpty() }
        steps.advance(2_000)
        val inserted = shadowOf(activity.contentResolver).insertStatements
        assertEquals(1, inserted.size)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserted[0].uri)
    }
}
