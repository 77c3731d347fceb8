package com.mirator.aiart.start

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import app.ui.systembars.AppColors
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
 * The home jobs from the start, up to what the stand-in server is sent: an empty prompt
 * sends nothing; a banned word of the
 * config's profanity list is marked in the prompt field; a Russian prompt goes to
 * /android/language/translate first and its English form to /android/generations, with the seed
 * typed in the advanced settings (one with a letter is refused) and the first aspect ratio (a free user's tap on another one opens
 * the paywall and the negative prompt stays disabled, both premium).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomePromptToServerFromStartTest {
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

    /** The spans the prompt field draws in the banned-word colour. */
    private fun bannedSpans(): List<String> {
        val text = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes()[0].config[SemanticsProperties.EditableText]
        return text.spanStyles.filter { it.item.color == AppColors.BannedWordColor }.map { text.text.substring(it.start, it.end) }
    }

    @Test
    fun aBannedWordIsMarkedAndATranslatedPromptGoesOutWithTheSeed() {
        steps.startToHome()
        // An empty prompt is refused: Generate stays off and nothing goes out.
        compose.onNodeWithText("Generate").performClick()
        steps.advance(500)
        assertTrue(steps.server.received().none { it["path"] == "/android/generations" })
        val field = compose.onNodeWithText("Describe the picture you want")
        field.performTextReplacement("a nsfw cat")
        steps.runUntil("banned word marked") { bannedSpans() == listOf("nsfw") }

        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("ёлка в снегу")
        steps.click("Choose settings")
        steps.runUntil("advanced settings") { steps.shows("Advanced settings") && steps.shows("Random seed") }
        compose.onNodeWithText("What to leave out of the picture").assertIsNotEnabled()
        steps.click("3:4")
        steps.runUntil("paywall for a premium ratio") { steps.shows("Unleash your") }
        compose.onNodeWithContentDescription("Close Icon").performClick()
        steps.runUntil("paywall closed") { !steps.shows("Unleash your") }
        compose.onNodeWithText("Random seed").performTextReplacement("1234")
        steps.advance(500)
        // Not all digits: the seed field keeps 1234.
        compose.onNodeWithText("1234").performTextReplacement("12x4")
        steps.advance(500)
        compose.onNodeWithContentDescription("Close sheet").performSemanticsAction(SemanticsActions.OnClick)
        steps.runUntil("sheet closed") { !steps.shows("Advanced settings") }

        compose.onNodeWithText("Generate").performClick()
        steps.runUntil("results") {
            steps.shows("Results") && compose.onAllNodesWithContentDescription("Generated Image Preview").fetchSemanticsNodes().isNotEmpty()
        }
        val sent = steps.server.received()
        val translate = sent.single { it["path"] == "/android/language/translate" }
        assertEquals("ru", translate["source_language"])
        assertEquals("en", translate["target_language"])
        assertTrue(translate["text"]!!.startsWith("ёлка в снегу"))
        val generation = sent.single { it["path"] == "/android/generations" }
        // The stand-in's translation drops the diaeresis: what it answers is what is drawn.
        assertTrue(generation.toString(), generation["prompt"]!!.startsWith("елка в снегу"))
        assertEquals("1234", generation["seed"])
        assertEquals("1:1", generation["aspect_ratio"])
        assertTrue(generation["negative_prompt"].isNullOrEmpty())
    }

    @Test
    fun clearingTheSeedKeepsTheAdvancedSettingsOpen() {
        steps.startToHome()
        steps.click("Choose settings")
        steps.runUntil("advanced settings") { steps.shows("Advanced settings") && steps.shows("Random seed") }
        compose.onNodeWithText("Random seed").performTextReplacement("1234")
        steps.advance(500)
        compose.onNodeWithText("1234").performTextReplacement("")
        steps.advance(500)
        assertTrue(steps.shows("Advanced settings"))
    }
}
