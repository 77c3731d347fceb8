/*
 * Adds one lazy-list item per entry of items, each drawn by RemixModeItemsLambda with the saved
 * and shared view models, the context and the title.
 */
package app.savedscreen

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.navigation2.RemixModeItemsLambda
import com.garrinix.presentation.common.screens.saved.SavedViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import app.drasaria.ListSelectorLambda

internal class SharedRowContent(
    private val items: List<Any>,
    private val savedViewModel: SavedViewModel,
    private val context: Context,
    private val sharedViewModel: SingleSharedViewModel,
    private val title: String,
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        lazyListScope: LazyListScope,
    ) {
        lazyListScope.items(
            count = items.size,
            key = null,
            contentType = ListSelectorLambda(items, 8),
            itemContent = composableLambdaInstance(
                -1091073711,
                true,
                RemixModeItemsLambda(
                    items,
                    savedViewModel,
                    context,
                    sharedViewModel,
                    title
                ),
            ),
        )
    }
}
