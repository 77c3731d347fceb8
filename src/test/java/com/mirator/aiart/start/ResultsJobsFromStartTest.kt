package com.mirator.aiart.start

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasAnyChild
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ui.rating.RatingDialog

/**
 * The other Results jobs from the start: thumbs up sends GOOD feedback and the "Feedback
 * Submitted!" banner shows and fades; Variate opens the More sheet, whose Generate adds a picture to
 * the collection; the Edit input panel opens the edit sheet, whose Generate makes a new collection;
 * a long press on Save offers the rating dialog; Customize's upscale card leads through the Enhance
 * sheet to /android/upscale, and the card then reads Upscaled; the top bar's Share leads to Saved,
 * which writes the picture in the stored save format, and whose share row sends it.
 */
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
    fun stop() {
        steps.finish()
        steps.server.stop()
    }

    private fun count(description: String) = compose.onAllNodesWithContentDescription(description).fetchSemanticsNodes().size

    private fun generateToResults() = steps.startToHome().also {
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("a red boat on a calm lake")
        steps.advance(500)
        compose.onNodeWithText("Generate").performClick()
        steps.runUntil("results") { steps.shows("Results") && count("Generated Image Preview") > 0 }
    }

    /** A sheet's Generate button (Results itself has none). */
    private fun clickSheetGenerate() {
        compose.onAllNodes(hasClickAction() and hasText("Generate"))[0].performClick()
        steps.advance(1_000)
    }

    @Test
    fun thumbsUpShowsTheBannerAndVariateGeneratesMore() {
        generateToResults()
        val feedbackButton = hasClickAction() and hasContentDescription("") and
            hasParent(hasAnyChild(hasContentDescription("Generated Image Preview")))
        compose.onAllNodes(feedbackButton)[0].performClick()
        steps.runUntil("feedback dialog") { steps.shows("Is this the result you were expecting?") }
        steps.click("Yes")
        steps.runUntil("feedback received") { Thread.sleep(50); steps.server.feedback().isNotEmpty() }
        val sent = steps.server.feedback().single()
        assertTrue(sent, sent.startsWith("GOOD") && sent.endsWith("(a red boat on a calm lake)"))
        steps.runUntil("banner") { steps.shows("Feedback Submitted!") }
        steps.runUntil("banner faded, button gone") {
            !steps.shows("Feedback Submitted!") && compose.onAllNodes(feedbackButton).fetchSemanticsNodes().isEmpty()
        }

        val thumbnails = count("Style Slider Item")
        steps.click("Variate")
        steps.runUntil("more sheet") { steps.shows("More variations") }
        clickSheetGenerate()
        steps.runUntil("one more picture") { Thread.sleep(50); count("Style Slider Item") == thumbnails + 1 && !steps.shows("More variations") }
    }

    @Test
    fun theEditSheetRegeneratesAndALongPressOnSaveOffersTheRating() {
        generateToResults()
        steps.click("Edit input")
        steps.runUntil("edit sheet") { steps.shows("Advanced settings") }
        clickSheetGenerate()
        steps.runUntil("a second collection") { Thread.sleep(50); count("Generated Image Preview") == 2 }

        compose.onAllNodesWithText("Save")[0].performTouchInput { longClick() }
        steps.advance(1_000)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is RatingDialog && dialog.isShowing)
    }

    @Test
    fun customizeUpscalesThePicture() {
        generateToResults()
        compose.onAllNodesWithContentDescription("Customize")[0].performClick()
        steps.runUntil("customise sheet") { steps.shows("Upscale result") }
        steps.click("Upscale result")
        steps.runUntil("enhance sheet") { steps.shows("Make your art") && !steps.shows("Upscale result") }
        compose.onAllNodes(hasClickAction() and hasText("Upscale"))[0].performClick()
        steps.runUntil("upscaled") { Thread.sleep(50); steps.server.received().any { it["path"] == "/android/upscale" } }
        steps.advance(1_000)
        compose.onAllNodesWithContentDescription("Customize")[0].performClick()
        steps.runUntil("card reads Upscaled") { steps.shows("Upscaled") }
    }

    @Test
    fun shareFromResultsSendsTheSavedPicture() {
        // A save format chosen earlier in the image settings (a premium user's choice).
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("SharedPreferenceImagine", Context.MODE_PRIVATE)
            .edit().putString("Save Image Type", "webp").commit()
        val activity = generateToResults()
        // The top bar's Save pill taps through onShareClick: Saved, which writes the picture.
        steps.click("Save")
        steps.runUntil("picture written") { Thread.sleep(50); shadowOf(activity.contentResolver).insertStatements.isNotEmpty() }
        assertEquals("image/webp", shadowOf(activity.contentResolver).insertStatements[0].contentValues.getAsString("mime_type"))
        steps.runUntil("share button") { compose.onAllNodesWithContentDescription("Share").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithContentDescription("Share")[0].performClick()
        steps.advance(500)
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        val picture = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString()
        assertTrue(picture, picture.startsWith(shadowOf(activity.contentResolver).insertStatements[0].uri.toString()))
    }
}
