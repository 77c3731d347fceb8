/*
 * Shows the advanced settings sheet as a padded lazy column whose items come from `advanceList`,
 * with a back press routed to `onClickClose`. The negative prompt and seed are held in local state
 * seeded from the parameters, and `advanceList` receives the state holders so it can edit them.
 * Both are reported once, through `seedAndNegUpdate`, when the sheet leaves composition. The other
 * settings and callbacks pass straight through to `advanceList`.
 */
package app.ui.advancedsettings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.imagegen.PremiumFeatures

@Composable
fun BottomSheetAdvanceSettings(
    isVisible: Boolean = false,
    isEnabled: Boolean = true,
    selectedTab: Int,
    columnCount: Int,
    negativePrompt: String,
    seedAndNegUpdate: (Long?, String) -> Unit,
    onPromptChange: (String) -> Unit = {},
    onSeedChange: (Long?) -> Unit = {},
    onAspectRatioSelect: (String) -> Unit,
    onStyleSelect: (String) -> Unit = {},
    onReset: () -> Unit = {},
    onClickClose: () -> Unit,
    cfgScale: Float,
    denoise: Float,
    seed: Long?,
    advancedConfig: AdvancedSettingsState = AdvancedSettingsState(),
    aspectRatioList: List<String>,
    isHighResChecked: Boolean,
    isHighResAvailable: Boolean,
    onHighResToggleClick: (Boolean) -> Unit,
    hideHighResDisclaimer: () -> Unit,
    premiumFeatures: PremiumFeatures,
    isPremium: Boolean
) {
    // Intercepts the system back press for as long as this composable is in composition.
    BackHandler {
        onClickClose()
    }

    // `remember` has no keys, so the initial values come from the parameters only on first
    // composition. Later changes to `negativePrompt` or `seed` are ignored while the sheet stays
    // composed.
    val negativePromptState = remember { mutableStateOf(negativePrompt) }
    val seedState = remember { mutableStateOf(seed) }

    // The effect below is never restarted, so it needs this wrapper to call the newest callback
    // rather than the one from the first composition.
    val updateCallback by rememberUpdatedState(seedAndNegUpdate)

    // Keyed on `Unit`, so `onDispose` runs only when the sheet leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            // The values are read at dispose time, so the last edits are sent. For example, if the
            // seed was edited to 42 and the prompt to "blurry", the call is `updateCallback(42,
            // "blurry")`.
            updateCallback(seedState.value, negativePromptState.value)
        }
    }

    // The padding is applied before the fill modifiers, so the list fills the space left inside
    // those insets.
    LazyColumn(
        modifier = Modifier
            .padding(start = 16.dp, top = 13.dp, end = 16.dp, bottom = 28.dp)
            .fillMaxWidth()
            .fillMaxHeight(),
        state = rememberLazyListState(),
        horizontalAlignment = Alignment.Start,
        content = {
            advanceList(
                negativePromptState = negativePromptState,
                isVisible = isVisible,
                onReset = onReset,
                selectedTab = selectedTab,
                columnCount = columnCount,
                advancedConfig = advancedConfig,
                premiumFeatures = premiumFeatures,
                isHighResChecked = isHighResChecked,
                isHighResAvailable = isHighResAvailable,
                onHighResToggle = onHighResToggleClick,
                onHideHighResDisclaimer = hideHighResDisclaimer,
                isEnabled = isEnabled,
                isPremium = isPremium,
                onPromptChange = onPromptChange,
                onStyleSelect = onStyleSelect,
                seedState = seedState,
                aspectRatios = aspectRatioList,
                cfgScale = cfgScale,
                onAspectRatioSelect = onAspectRatioSelect,
                denoise = denoise,
                onSeedChange = onSeedChange
            )
        }
    )
}
