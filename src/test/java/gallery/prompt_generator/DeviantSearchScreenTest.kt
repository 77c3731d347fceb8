/*
 * Renders DeviantScreenContent from a hand-built PromptDeviantGallery whose suggestions are
 * "castle" and "forest". The test records every string sent to the first callback and counts calls
 * to the fifth. Clicks on a suggestion or on Retry are then traced to one of those two callbacks,
 * depending on the query, the general error and the keyword-error flag.
 */
package gallery.prompt_generator

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.prompt.state.PromptDeviantGallery
import app.theme.AppRoot
import com.lanbetec.data.deviant_art.model.art.DeviantArtList
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviantSearchScreenTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Strings passed to the first content callback, in order.
     */
    private val queries = mutableListOf<String>()
    /**
     * Number of calls to the fifth content callback.
     */
    private var searches = 0

    private fun show(query: String, error: String, keywordsError: Boolean = false) {
        // The query, error and keyword-error flag come from the arguments; the suggestions are
        // fixed to castle and forest.
        val state = PromptDeviantGallery(query, false, DeviantArtList(false, null), error, false, keywordsError, false,
            false, emptyList<String>(), listOf("castle", "forest"), false, 0)
        compose.setContent {
            AppRoot(darkMode = false) {
                DeviantScreenContent(state, { queries += it }, {}, {}, { searches++ }, {})
            }
        }
    }

    @Test
    fun pickingASuggestionWithAnEmptyQuerySearchesForIt() {
        show(query = "", error = "")
        // With an empty query, tapping the suggestion must send that suggestion's text through the
        // query callback.
        compose.onNodeWithText("forest").performClick()
        compose.waitForIdle()
        assertEquals(listOf("forest"), queries)
    }

    @Test
    fun anErrorShowsRetryWhichSearchesAgain() {
        show(query = "castle", error = "timeout")
        // A general error shows Retry, which must call the search callback once and send no query.
        compose.onNodeWithText("Retry").performClick()
        compose.waitForIdle()
        assertEquals(1, searches)
        assertEquals(emptyList<String>(), queries)
    }

    @Test
    fun aFailedKeywordSearchRetriesTheSameQuery() {
        show(query = "castle", error = "", keywordsError = true)
        // With only the keyword error set, Retry resends the current query "castle" instead of
        // calling the search callback.
        compose.onNodeWithText("Retry").performClick()
        compose.waitForIdle()
        assertEquals(listOf("castle"), queries)
    }
}
