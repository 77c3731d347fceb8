/*
 * Fills a lazy list with one entry per remix mode from the shared state, and a
 * RemixModeItemsLambda in remix-list mode composes each entry.
 */
package app.navigation2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaKt
import app.gallery.state.TTMSharedState
import app.drasaria.ListSelectorLambda
import com.garrinix.presentation.common.screens.remix_modes.SelectRemixModeViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlin.jvm.internal.Lambda

class RemixModeListLambda(
    val uiState: TTMSharedState,
    val sharedViewModel: SingleSharedViewModel,
    val remixViewModel: SelectRemixModeViewModel,
    val text: String,
    val callback: (Any?) -> Unit
) : Lambda<Unit>(1), (LazyListScope) -> Unit {

    override fun invoke(
        scope: LazyListScope
    ): Unit = scope.run {
        val list = uiState.modeList
        // The item count equals the list size, so each index handed to the item body is valid for
        // the same list it reads. The composable key matches the one the item body traces with.
        items(
            list.size,
            contentType = ListSelectorLambda(list, 7),
            itemContent = ComposableLambdaKt.composableLambdaInstance(
                -1091073711,
                true,
                RemixModeItemsLambda(list, sharedViewModel, remixViewModel, text, callback)
            )
        )
    }
}
