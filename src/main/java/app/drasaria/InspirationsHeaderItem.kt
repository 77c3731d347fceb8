/*
 * Grid header composable that draws the localized inspirations title in a full-width column on the
 * theme background.
 */
package app.drasaria

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.InspirationItemText
import app.theme.themeColors
import com.mirator.drawai.R

/**
 * Background comes before padding in the chain, so the 16dp side margins are filled with the theme
 * color too; with the text's own 8dp start padding, the title sits 24dp from the left edge.
 */
val InspirationsHeaderItem: @Composable LazyGridItemScope.() -> Unit = {
    Column(
        Modifier.background(MaterialTheme.themeColors.background).fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Read during composition, so the title comes from the current locale's resources.
        val text =
            stringResource(id = R.string.inspirations_exclamation)

        InspirationItemText(
            modifier = Modifier.padding(start = 8.dp),
            text, fontSize = 18.sp
        )

    }
}
