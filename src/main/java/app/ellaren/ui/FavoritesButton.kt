/*
 * Draws a heart whose drawable follows the favourite flag and reports a tap through two callbacks
 * in a fixed order.
 */
package app.ellaren.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mirator.drawai.R

/**
 * The heart over a search result: filled when [isFavorite]. A tap runs [onClick] (mark the item)
 * and then [onFavoriteButtonClicked].
 */
@Composable
fun FavoritesButton(
    isFavorite: Boolean,
    onFavoriteButtonClicked: () -> Unit,
    iconSize: Int,
    onClick: () -> Unit,
) {
    // Color.Unspecified leaves the drawable's own colours untinted, so both heart states look as
    // drawn.
    Icon(
        painter = painterResource(id = if (isFavorite) R.drawable.ic_fav_filled else R.drawable.ic_fav_outline),
        contentDescription = null,
        tint = Color.Unspecified,
        modifier = Modifier
            .clickable {
                // onClick runs first, so whatever it changes is already done when
                // onFavoriteButtonClicked runs.
                onClick()
                onFavoriteButtonClicked()
            }
            .padding(6.dp)
            .size(iconSize.dp),
    )
}
