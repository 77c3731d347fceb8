/*
 * Renders the body of the keyword sheet and holds the helper that switches tabs. The content works
 * on a local, observable copy of the caller's picked tags, so edits stay on the sheet until a
 * button hands the list back. The keyword grid and scrollToTab share one ScrollState, which lets a
 * tab change bring the grid back to its top. Clear all empties the local list and calls
 * removeAllTags. Add or update passes the list, addTags and onDismiss to SelectionReset.
 */
package app.tags.sheet

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tags.model.Data
import app.ui.text.CustomTexts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Back to the top of the tags, then the tab at [index] is the chosen one. */
suspend fun scrollToTab(scrollState: ScrollState, index: Int, selectedTab: MutableState<Int>) =
    coroutineScope { ScrollToTargetEffect(scrollState, index, selectedTab)(this) }

/**
 * The keyword tabs, the keywords of the chosen tab to pick, the picked ones (each with a cross),
 * then clear all and add (or update, once some were added before) the picked keywords.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagsBottomSheetContent(
    selectedList: List<String>,
    scrollState: ScrollState,
    selectedTabIndex: MutableState<Int>,
    tabs: List<Data>,
    scope: CoroutineScope,
    removeAllTags: () -> Unit,
    onDismiss: () -> Unit,
    addTags: (List<String>) -> Unit,
) {
    // This is keyed on selectedList: a new list from the caller throws away local picks, while
    // recomposition with the same list keeps them. Copying into a state list means edits don't
    // touch the caller's list and still trigger recomposition.
    val picked = remember(selectedList) { selectedList.toMutableStateList() }
    // The chip renderer is rebuilt only when picked itself is replaced, which happens when
    // selectedList changes.
    val chip = remember(picked) { TagItemContent(picked, picked) }
    Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (tabs.isNotEmpty()) {
            TabRow(selectedTabIndex.value, indicator = { TagIndicatorContent(selectedTabIndex)(it) }) {
                TabsContent(tabs, selectedTabIndex, scope, scrollState)
            }
        }
        TagsDividerContent()
        // If the selected index is past the end, for example index 3 with only 2 tabs, getOrNull
        // gives an empty keyword list instead of throwing.
        @Suppress("UNCHECKED_CAST")
        val tags = tabs.getOrNull(selectedTabIndex.value)?.tags as List<String>? ?: emptyList()
        // The grid's height is capped at 320 dp and scrolls with the shared state, so scrollToTab
        // can reset it.
        FlowRow(
            Modifier.fillMaxWidth().heightIn(max = 320.dp).verticalScroll(scrollState),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            tags.forEach { tag ->
                CustomTexts.Text(tag, Modifier.padding(vertical = 6.dp).clickable(onClick = TagToggleAction(picked, tag, 1)))
            }
        }
        if (picked.isNotEmpty()) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(picked.size) { index -> with(chip) { invoke(index) } }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Clear all is enabled only while something is picked. The local list is emptied
            // before the caller is told.
            ClearAllButton(picked.isNotEmpty()) {
                picked.clear()
                removeAllTags()
            }
            // This checks the caller's list, not picked. An Add button shows when the sheet opened
            // with no tags. Update shows otherwise and is always enabled, so an emptied selection
            // can still be sent back.
            if (selectedList.isEmpty()) {
                AddAllButton(picked.isNotEmpty(), SelectionReset(addTags, picked, onDismiss))
            } else {
                UpdateButton(true, SelectionReset(addTags, picked, onDismiss))
            }
        }
    }
}
