package callbacks

import androidx.compose.runtime.MutableState
import app.drasaria.DeletePrompt
import app.drasaria.ModelSelected
import app.drasaria.PromptOnClick
import app.drasaria.StateSetterAction
import app.drasaria.StyleSelected
import app.drasaria.ToggleAdvancedSettingsBS
import app.drasaria.ToggleModelsBottomSheet
import app.drasaria.ToggleStylesBottomSheet
import app.drasaria.UpgradeToPremium
import app.event.Back
import app.imagegen.ImageModel
import app.imagegen.Style
import app.prompt.model.DrataNiaModel

/**
 * One-argument callbacks of the image remix home: kind picks the event the argument is wrapped in
 * before it goes to the event function.
 */
object CallbackFactory {
    fun create(events: Function1<*, Unit>, kind: Int): (Any?) -> Unit {
        @Suppress("UNCHECKED_CAST")
        val send = events as (Any?) -> Unit
        return { value ->
            when (kind) {
                5 -> send(PromptOnClick(value as DrataNiaModel))
                6 -> send(DeletePrompt(value as DrataNiaModel))
                12 -> send(StyleSelected((value as Style).id))
                14 -> send(ModelSelected(value as ImageModel))
                // 13: the style itself, for the favourite toggle
                else -> send(value)
            }
        }
    }
}

/** No-argument callbacks of the image remix home: kind picks the event sent. */
object LambdaFactory {
    fun create(events: Function1<*, Unit>, kind: Int): () -> Unit {
        @Suppress("UNCHECKED_CAST")
        val send = events as (Any?) -> Unit
        return {
            when (kind) {
                1 -> send(Back.INSTANCE)
                10 -> send(ToggleStylesBottomSheet(false))
                12 -> send(ToggleModelsBottomSheet(false))
                14 -> send(ToggleAdvancedSettingsBS(false))
                // 11 and 13: a premium style or model was tapped
                else -> send(UpgradeToPremium)
            }
        }
    }

    /** Writes the value the kind of StateSetterAction fixes (kind 0 hides). */
    fun createToggle(state: MutableState<Boolean>, kind: Int): () -> Unit = StateSetterAction(state, kind)
}
