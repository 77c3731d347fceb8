package com.mirator.aiart.start

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.percentOffset
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * From the start: the prompt generator's online searches (Unsplash, DeviantArt as Browse Art, Google)
 * list the stand-in server's pictures for a suggested keyword, and a picked one comes back as a prompt;
 * with its free tries used, a free user gets the paywall instead of the gallery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PromptSearchFromStartTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val steps = StartSteps(compose)

    // A found picture: a clickable cell of a picture grid, which has no text.
    private val picture = hasParent(hasScrollToIndexAction()) and hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
    // The stand-in's prompt names the picture's shape.
    private val prompt = listOf("square", "wide landscape", "tall portrait").map { hasText(it, substring = true) }.reduce { a, b -> a or b }

    @Before
    fun start() {
        steps.startServer()
        steps.signPackage()
        // The art search's client credentials come from settings (config.ApiKeys).
        System.setProperty("app.art_search.client_id", "test-client")
    }

    @After
    fun stop() {
        steps.finish()
        steps.server.stop()
        System.clearProperty("app.art_search.client_id")
    }

    private fun count(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().size

    @Test
    fun eachOnlineSearchListsPicturesAndAPickedOneGivesAPrompt() {
        steps.startToHome()
        // The prompt field's picture icon, the first of its icons.
        compose.onAllNodes(hasContentDescription("") and hasClickAction(), useUnmergedTree = true).onFirst().performClick()
        for (tab in listOf("Unsplash", "Browse Art", "Google")) {
            steps.runUntil("prompt generator") { steps.shows("Upload image") }
            compose.onNodeWithText("Upload image").performClick()
            steps.runUntil("gallery") { steps.shows("Recents") && steps.shows(tab) }
            steps.click(tab)
            steps.runUntil("$tab suggestions") { steps.shows("nature") }
            steps.click("nature")
            // DeviantArt first offers the tags found for the keyword.
            if (tab == "Browse Art") {
                steps.runUntil("tags") { steps.shows("natureart") }
                steps.click("natureart")
            }
            steps.runUntil("$tab pictures") { count(picture) >= 3 }
            // Off the cell's centre, where the favourite button sits.
            compose.onAllNodes(picture).onFirst().performTouchInput { click(percentOffset(0.2f, 0.2f)) }
            steps.runUntil("$tab prompt") { steps.shows("Generate") && count(prompt) > 0 }
            if (tab != "Google") steps.click("Close")
        }
        compose.onNodeWithText("Generate").performClick()
        steps.runUntil("home with the prompt") { steps.homeShown() && count(prompt and hasSetTextAction()) > 0 }
    }

    @Test
    fun outOfFreeTriesUploadShowsThePaywallNotTheGallery() {
        RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreferenceImagine", Context.MODE_PRIVATE)
            .edit().putLong("FreeTries", 3L).commit()
        steps.startToHome()
        compose.onAllNodes(hasContentDescription("") and hasClickAction(), useUnmergedTree = true).onFirst().performClick()
        steps.runUntil("prompt generator with no tries left") { steps.shows("Upload image") && steps.shows("0") && steps.shows("free tries left") }
        assertFalse(steps.shows("Remove ads"))
        compose.onNodeWithText("Upload image").performClick()
        steps.runUntil("paywall") { steps.shows("Remove ads") }
        assertFalse(steps.shows("Choose image"))
    }

    @Test
    fun unsplashPagingEndsAtTheFirstEmptyPage() {
        // The gallery's view model as the app builds it; the stand-in has 60 pictures, 27 a page.
        val model = ViewModelProvider(steps.startToHome())[SingleSelectionGalleryViewModel::class.java]
        model.searchQueryUnSplash("nature")
        for (page in 1..4) {
            model.startSearchingUnSplash(nextPage = page > 1)
            runBlocking { model.pageJob!!.join() }
        }
        assertEquals(60, model.galleryState.value.unSplashData.results.size)
        assertTrue(model.galleryState.value.isEndReachedUnSplash)
    }
}
