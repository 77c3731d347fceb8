/*
 * Draws one cell of either a styles grid or a generated-image list, chosen by the kind fixed at
 * construction. Each public constructor stores its typed lists and callbacks in untyped fields,
 * and invoke casts them back according to kind, so what a field means depends on which constructor
 * built the object. Styles render as a no-style tile or as a style tile with selection, premium
 * and favourite marks. Images render through SingleResultCollection with their selection state.
 */
package app.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.imagegen.GeneratedImage
import app.imagegen.Style
import app.result3.SelectedImage
import app.results.ui.SingleResultCollection
import lambdas.NoStyleItem
import lambdas.StylesSliderItemV2

/**
 * Item content shared by the styles grid (kind 0) and the image list (kind 1).
 */
@Suppress("UNCHECKED_CAST")
class GridItemsContent private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val keyFn: Function1<*, Unit>,
    private val selectedIndex: Int,
    private val onSelect: Function1<*, Unit>,
    private val disabled: Boolean,
    private val state: Any
) {
    /**
     * Styles mode. selectedIndex is matched against each style's incrementalId, not its list
     * position, and state is the action run when a premium style's action is tapped while the cell
     * is not disabled.
     */
    constructor(
        items: List<Style>,
        selectedIndex: Int,
        disabled: Boolean,
        keyFn: (Style) -> Unit,
        onSelect: (Style) -> Unit,
        state: () -> Unit
    ) : this(0, items, keyFn, selectedIndex, onSelect, disabled, state)

    /**
     * Image mode. state is the current selection, and keyFn receives the cell index. The fixed
     * selectedIndex of 0 is never read in this mode.
     */
    constructor(
        items: SnapshotStateList<GeneratedImage>,
        state: SelectedImage,
        keyFn: (Int) -> Unit,
        onSelect: (GeneratedImage) -> Unit,
        disabled: Boolean
    ) : this(1, items, keyFn, 0, onSelect, disabled, state)

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (kind) {
            0 -> {
            val style = items[index] as Style
            // incrementalId 0 marks the no-style entry. It never shows premium, has no placement
            // animation, and reports clicks through keyFn rather than onSelect.
            if (style.incrementalId == 0) {
                    NoStyleItem(
                        modifier = Modifier.height(125.dp).padding(8.dp),
                        name = style.name,
                        thumbnail = style.thumbnail,
                        isPremium = false,
                        selected = style.incrementalId == selectedIndex,
                        onClick = { (keyFn as (Style) -> Unit)(style) }
                    )
                } else {
                    // A style tile shows premium only when the cell is not disabled, and a null
                    // isPremium counts as not premium. Its action runs state for an active premium
                    // style; otherwise it passes the style to keyFn.
                    StylesSliderItemV2(
                        modifier = with(scope as LazyGridItemScope) {
                            Modifier
                                .height(125.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .animateItemPlacement()
                        },
                        selected = style.incrementalId == selectedIndex,
                        name = style.name,
                        thumbnail = style.thumbnail,
                        isPremium = (style.isPremium ?: false) && !disabled,
                        isFavourite = style.isFavourite,
                        onClick = { (onSelect as (Style) -> Unit)(style) },
                        onAction = {
                            if (style.isPremium == true && !disabled) (state as () -> Unit)()
                            else (keyFn as (Style) -> Unit)(style)
                        }
                    )
                }
            }
            else -> {
                // Any kind other than 0 lands here. The cell is selected when the selection's
                // imageIndex equals this index.
                val image = items[index] as GeneratedImage
                val selection = state as SelectedImage
                val isSelected = selection.imageIndex == index
                SingleResultCollection(
                    image,
                    selection,
                    isSelected,
                    { (keyFn as (Int) -> Unit)(index) },
                    { (onSelect as (GeneratedImage) -> Unit)(it) },
                    disabled
                )
            }
        }
    }
}
