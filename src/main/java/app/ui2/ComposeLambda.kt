/*
 * Wraps one call to one of several composables in a function object of type (Composer, Int) ->
 * Unit, so the same call can be repeated later with the same three stored arguments. The stored
 * values are typed as Any and cast back to each target's parameter types at call time. The
 * file-level suppressions permit the unchecked casts and the call to updateChangedFlags. The two
 * secondary constructors take the arguments in different orders and both reorder them into the
 * primary constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.imagegen.GeneratedImage
import app.imagegen.Inspirations
import app.prompt.gallery.deviantDataAndLoadingContent
import app.prompt.gallery.unsplashDataAndLoadingContent
import app.prompt.model.DrataNiaModel
import app.prompt.state.PromptDeviantGallery
import app.prompt.state.PromptGeneratorGallery
import app.prompt.state.PromptUnsplashGallery
import app.customize.sheet.CustomizeComponents
import app.util.AppUtils
import dialog.feedback.FeedbackButtons
import dialog.feedback.FeedbackUiState
import gallery.prompt_generator.TopButtons
import jalrivan.state.JalriVanState
import jalrivan.ui.JalriVanScreen
import com.prinolix.tools.ui.jalrivan.JalriVanViewModel

/**
 * Recompose callback shared by several composables; [callIndex] selects which one is called again.
 */
class ComposeLambda private constructor(
    val callIndex: Int,
    val first: Any,
    val second: Any,
    val third: Any,
    val changedFlags: Int
    ) : (Composer, Int) -> Unit {

    /**
     * The incoming changed value is ignored. The stored changedFlags, with its lowest bit set (6
     * becomes 7), is passed through updateChangedFlags to the target.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Any callIndex outside 0 to 7 reaches the JalriVanScreen branch. If a stored value does
        // not match the selected target's types, the cast throws ClassCastException.
        when(callIndex){

            // Here third is passed before second because the arguments follow the target's own
            // parameter order.
            0 -> ShowMessageEvent.Content(first as String, third as (Any?) -> Unit, second as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            1 -> DrataNiaColumnItem(first as DrataNiaModel, second as () -> Unit, third as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            2 -> CustomizeComponents.UpscaleContainer(first as GeneratedImage, second as () -> Unit, third as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            3 -> AppUtils.inspirationDialog(first as Inspirations, second as () -> Unit, third as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            5 -> TopButtons(first as List<Any>, second as PromptGeneratorGallery, third as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            6 -> deviantDataAndLoadingContent(first as PromptDeviantGallery, second as () -> Unit, third as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            7 -> unsplashDataAndLoadingContent(first as PromptUnsplashGallery, second as () -> Unit, third as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            // Branch order does not matter because each index is distinct, so index 4 is still
            // matched here.
            4 -> FeedbackButtons(first as FeedbackUiState, second as () -> Unit, third as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            else -> JalriVanScreen(first as JalriVanState, third as JalriVanViewModel, second as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
        }
    }

    /**
     * The third value must be a function and is stored unchanged in the third slot.
     */
    constructor(
        first: Any,
        second: Any,
        third: Function<*>,
        changedFlags: Int,
        callIndex: Int
    ) : this(callIndex, first, second, third, changedFlags)

    /**
     * The () -> Unit lambda passed third is stored as second, and the value passed second is
     * stored as third.
     */
    constructor(
        first: Any,
        third: Any,
        second: () -> Unit,
        changedFlags: Int,
        callIndex: Int
    ) : this(callIndex, first, second, third, changedFlags)

}
