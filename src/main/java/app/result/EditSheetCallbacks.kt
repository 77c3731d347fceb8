package app.result

import androidx.lifecycle.viewModelScope
import app.editor.events.ClearSelection
import app.imagegen.Style
import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.launch

/** The result screen's kinds, as the edit sheet names them: text to image, remix, in-painting. */
typealias StandardResultSpecification = ModeRegular
typealias ExtendedResultSpecification = ModeDrasaRia
typealias CompactResultSpecification = ModeFenbeTix

/** The edit sheet's generate button: ResultScreenAction's kind 3 applies the sheet and closes it. */
typealias ResultSharedAction = ResultScreenAction

/**
 * One-argument callbacks of the edit sheet on the shared view model. index 5: the tags panel
 * closes. index 6: a style's favourite mark flips. index 7: a style is picked for the sheet (null,
 * when the tags open, picks "No style", id 0).
 */
internal class SharedViewModelCallbacks(
    private val sharedViewModel: SingleSharedViewModel,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            5 -> sharedViewModel.hideTagsPanel()
            6 -> if (value is Style) toggleFavourite(sharedViewModel, value)
            7 -> sharedViewModel.selectStyle((value as Style?)?.id ?: 0)
        }
    }
}

/** No-argument actions of the edit sheet: index 18 opens the tags panel, 19 reloads the styles. */
internal class SharedViewModelActions(
    private val sharedViewModel: SingleSharedViewModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        if (index == 18) sharedViewModel.openTagsPanel() else sharedViewModel.loadStyles()
    }
}

/**
 * The edit sheet's picture card (kind 12) for the screen's [mode]: in-painting goes back to the
 * masking screen with the sheet's paths, remix to the gallery to pick another picture.
 */
internal class BoundActionLambda(
    private val kind: Int,
    private val mode: com.bumptech.glide.e_2,
    private val viewModel: ResultViewModel,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (mode is ModeFenbeTix) {
            viewModel.handleEvent(ClearSelection.INSTANCE)
        } else {
            viewModel.viewModelScope.launch { viewModel.eventChannel.emit(Dismiss.instance) }
        }
    }
}

/** A style cell's heart (kind 21): the style's favourite mark flips. */
internal class ActionLambda(
    private val kind: Int,
    private val sharedViewModel: SingleSharedViewModel,
    private val style: Style,
) : () -> Unit {
    override fun invoke() = toggleFavourite(sharedViewModel, style)
}

private fun toggleFavourite(sharedViewModel: SingleSharedViewModel, style: Style) {
    sharedViewModel.viewModelScope.launch {
        if (style.isFavourite) sharedViewModel.removeFavourite(style) else sharedViewModel.addFavourite(style)
        sharedViewModel.loadStyles()
    }
}
