/*
 * Renders the advanced-settings bottom sheet as a padded, full-width lazy column with one row per
 * entry of bottomSheetLayout. Each row is handed to ClickEventManager along with every setting
 * value and callback. The negative prompt and seed are held in local state keyed on their
 * parameters. A one-time effect reports both values through seedAndNegUpdate when the sheet enters
 * composition. It reports them again when the sheet leaves, using the values and the callback that
 * are current at that moment.
 */
package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.imagegen.PremiumFeatures
import app.result3.AdvancePinnedItems

@Composable
fun BottomSheetAdvanceSettings(
    isVisible: Boolean = false,
    isCollapsed: Boolean = true,
    width: Int ,
    height: Int ,
    negativePrompt: String,
    seedAndNegUpdate: (String, Long?) -> Unit ,
    onSeedChange: (Long?) -> Unit= {},
    onStyleSelect: (Float) -> Unit = {},
    onAspectRatioSelect: (Int) -> Unit ,
    onPresetSelect: (Int) -> Unit  = {},
    onClose: () -> Unit = {},
    onClickClose: () -> Unit ,
    minScale: Float ,
    maxScale: Float ,
    onScaleChange: (Float) -> Unit  = { _ -> },
    scaleStep: Float ,
    seed: Long? ,
    settingsFlags: AdvancePinnedItems = AdvancePinnedItems(false, false, false, true, true),
    bottomSheetLayout: List<SettingType> ,
    aspectRatioList: List<String> ,
    isHighRes: Boolean ,
    showHighResDisclaimer: Boolean ,
    onHighResToggleClick: (Boolean) -> Unit,
    hideHighResDisclaimer: () -> Unit ,
    premiumFeatures: PremiumFeatures ,
    isPremium: Boolean
) {

    BackHandler (
        enabled = false
    ){ onClickClose() }
    // Keyed on the parameter: the state is reset to the parameter's value whenever it changes.
    var negativePrompt by remember(negativePrompt) { mutableStateOf(negativePrompt) }
    var seed by remember(seed) { mutableStateOf(seed) }
    // rememberUpdatedState lets the onDispose block, which the Unit-keyed effect creates only
    // once, read the value current at disposal rather than the one captured on first composition.
    val latestNegativePrompt by rememberUpdatedState(negativePrompt)
    val latestSeed by rememberUpdatedState(seed)

    // Read through state so that, if a caller passes a new lambda on recomposition, that lambda is
    // the one called on disposal; the effect itself is not restarted.
    val updateCallback by rememberUpdatedState(seedAndNegUpdate)
    // Keyed on Unit, so it runs once per entry into composition. For example, if the sheet opens
    // with seed 42 and the parameter later becomes 7, the callback receives 42 at the start and 7
    // at the close.
    DisposableEffect(Unit) {
        updateCallback(negativePrompt, seed)
        onDispose { updateCallback(latestNegativePrompt, latestSeed) }
    }

    LazyColumn(
        modifier = Modifier.padding(start = 16.dp, top = 13.dp, end = 16.dp, bottom = 28.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // Rows follow bottomSheetLayout order. The items have no keys, so rows are matched by
        // position, and a repeated setting type gives a repeated row.
        bottomSheetLayout.forEach { settingType ->
            item {
                ClickEventManager(
                    settingType = settingType,
                    negativePrompt = negativePrompt,
                    isVisible = isVisible,
                    onClose = onClose,
                    height = height,
                    settingsFlags = settingsFlags,
                    onSeedChange = onSeedChange,
                    isCollapsed = isCollapsed,
                    minScale = minScale,
                    onPresetSelect = onPresetSelect,
                    onScaleChange = onScaleChange,
                    maxScale = maxScale,
                    premiumFeatures = premiumFeatures,
                    seed = seed,
                    isHighRes = isHighRes,
                    showHighResDisclaimer = showHighResDisclaimer,
                    onHighResToggleClick = onHighResToggleClick,
                    hideHighResDisclaimer = hideHighResDisclaimer,
                    isPremium = isPremium,
                    scaleStep = scaleStep,
                    onStyleSelect = onStyleSelect,
                    aspectRatiosList = aspectRatioList,
                    width = width,
                    onAspectRatioSelect = onAspectRatioSelect
                )
            }

        }
    }



}
