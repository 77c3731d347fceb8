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
        if (state.isFavourite) viewModel.removeFavourite(Style.copy(state, false, 0, 0x2FF))
        else viewModel.addFavourite(Style.copy(state, true, System.currentTimeMillis(), 0xFF))
    }
}
