package gallery.prompt_generator

import androidx.compose.foundation.lazy.LazyListScope
import app.prompt.state.PromptGeneratorGallery
import screens.GallerySelectedScreen

/** A tab of the gallery's top row. */
typealias Buttons = GallerySelectedScreen

/** One chip per tab; a tap hands on the tab's title. */
fun LazyListScope.promptTopButtonsRow(list: List<Buttons>, uiState: PromptGeneratorGallery, onButtonClick: (String) -> Unit) =
    PromptTopButtonsRow(list, uiState, { onButtonClick(it.title) }, 0).invoke(this)
