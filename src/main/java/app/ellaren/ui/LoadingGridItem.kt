package app.ellaren.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.prompt.state.PromptDeviantGallery
import app.ui.systembars.ThemeColors

/**
 * Footer item for the grid. It shows a centered progress indicator in a full-width row only while
 * state.onLoading. Otherwise it emits no layout at all.
 */
internal class LoadingGridItem(val state: PromptDeviantGallery) :
    (LazyGridItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyGridItemScope,
        composer: Composer,
        changed: Int
    ) {
        val body: @Composable () -> Unit = {
            // When not loading, no row or indicator is emitted.
            if (state.onLoading) {
                // With Center the indicator sits in the middle of the full-width row, inside 8 dp
                // of padding.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    CircularProgressIndicator(color = ThemeColors.colors(MaterialTheme).progressIndicator)
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
