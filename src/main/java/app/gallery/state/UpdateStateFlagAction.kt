package app.gallery.state

import app.imagegen.Style
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

/**
 * Toggles the favourite flag of a style and hands the updated copy to the matching use case.
 */
internal class UpdateStateFlagAction(
    private val state: Style,
    private val viewModel: SingleSharedViewModel,
) {

    suspend operator fun invoke() {
        if (state.isFavourite) viewModel.removeFavourite(state.copy(isFavourite = false))
        else viewModel.addFavourite(state.copy(isFavourite = true, createdAt = System.currentTimeMillis()))
    }
}
