/*
 * Builds the grid cells of the style and model picker sheets and the search bar in their headers.
 * The search bar reads and writes the text kept in a StateHolder's currentState, showing empty
 * text while that value is null. Both grid builders add one cell per list entry, treating a null
 * list as empty, and hand each cell to SheetCell with its selected and locked flags. A locked cell
 * routes its tap to the premium callback instead of the select callback.
 */
package app.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.imagegen.ImageModel
import app.imagegen.Style
import app.ui.image.ConstraintImage
import app.ui.systembars.themeColors
import cipher.ConfigStore
import com.mirator.drawai.R

/** The text typed in a sheet's search bar; the sheet state keeps it. */
internal val StateHolder.searchQuery: String get() = currentState.value as String? ?: ""

/** The search bar of a sheet's header; what is typed goes into the sheet state. */
@Composable
internal fun SearchBar2(scaffoldState: StateHolder) {
    // The holder's currentState must hold a String or null, because searchQuery casts it to
    // String?.
    OutlinedTextField(
        value = scaffoldState.searchQuery,
        onValueChange = { scaffoldState.currentState.value = it },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        placeholder = { Text(stringResource(R.string.search)) },
        singleLine = true,
    )
}

/**
 * One cell per style: tap picks it (a premium style, for a user without premium, opens the paywall
 * instead), a long press marks it favourite. [selectedIndex] is a style id.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyGridScope.BottomSheetStyleItems(
    items: List<Style>?,
    selectedIndex: Int,
    expanded: Boolean,
    selectStyle: (Style) -> Unit,
    toggleFavouriteStyle: (Style) -> Unit,
    premiumStyleTapped: () -> Unit,
) {
    // isPremium == true treats a null flag as free, and expanded being true unlocks every style.
    // For example, a premium style with expanded false is locked: a tap calls premiumStyleTapped,
    // but a long press still toggles the favourite.
    items(items.orEmpty()) { style ->
        val locked = style.isPremium == true && !expanded
        SheetCell(
            style.name, style.thumbnail, style.id == selectedIndex, locked,
            Modifier.combinedClickable(
                onClick = { if (locked) premiumStyleTapped() else selectStyle(style) },
                onLongClick = { toggleFavouriteStyle(style) },
            ),
        )
    }
}

/** One cell per model, as the styles: a premium model needs premium. [selectedModelId] is a model id. */
@OptIn(ExperimentalFoundationApi::class)
fun LazyGridScope.BottomSheetModelItems(
    models: List<ImageModel>?,
    selectedModelId: Int?,
    showPremium: Boolean,
    onModelSelected: (ImageModel) -> Unit,
    onPremiumTapped: () -> Unit,
) {
    // Model cells have no long press, so models cannot be marked favourite here.
    items(models.orEmpty()) { model ->
        val locked = model.isPremium == true && !showPremium
        SheetCell(
            model.name, model.thumbnail, model.id == selectedModelId, locked,
            Modifier.combinedClickable(onClick = { if (locked) onPremiumTapped() else onModelSelected(model) }),
        )
    }
}

/**
 * Draws one card: a 110 dp cropped thumbnail with the name under it.
 */
@Composable
private fun SheetCell(name: String, thumbnail: String?, selected: Boolean, locked: Boolean, click: Modifier) {
    val shape = RoundedCornerShape(12.dp)
    // clip comes before border and click, so the selection border and the click ripple follow the
    // 12 dp rounded corners.
    Column(
        Modifier.clip(shape)
            .then(if (selected) Modifier.border(2.dp, MaterialTheme.themeColors.accent, shape) else Modifier)
            .then(click)
    ) {
        Box(Modifier.fillMaxWidth().height(110.dp)) {
            ConstraintImage(
                modifier = Modifier.fillMaxWidth().height(110.dp),
                contentDescription = name,
                imgUrl = "${ConfigStore.getLazyString18()}/$thumbnail",
                contentScale = ContentScale.Crop,
            )
            // Box stacks its children, so the pro label sits over the image's top-start corner.
            if (locked) Text(stringResource(R.string.pro), Modifier.padding(6.dp))
        }
        // Long names are cut to a single line so every cell keeps the same height.
        Text(name, Modifier.padding(6.dp), maxLines = 1)
    }
}
