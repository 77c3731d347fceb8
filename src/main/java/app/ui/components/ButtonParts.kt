package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SliderState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The card and button contents of the shared buttons of CustomButtons.kt. The content classes are
 * called from lambdas: Card and Button invoke their content as a composable lambda, which a class
 * implementing the composable function type does not provide at run time.
 */
internal object ResetEvent {
    val generateMoreContent: @Composable ColumnScope.() -> Unit = WatchAdButtonLambda
    val goPremiumContent: @Composable RowScope.() -> Unit = { GoPremiumButtonContent.instance(this) }
    val removeAdsContent: @Composable ColumnScope.() -> Unit = { RemoveAdsCardContent.instance(this) }
    val removeWatermarkContent: @Composable ColumnScope.() -> Unit = RemoveWatermarkButtonLambda
    val toggleContent: @Composable ColumnScope.() -> Unit = { EnhanceIconContent() }
    val tryAgainContent: @Composable ColumnScope.() -> Unit = { TryAgainCardContent.instance(this) }
}

/**
 * A click that hands a state to its callback: a dialog button passes its radio state (tag 1 the
 * positive, 2 the negative button), a seekbar passes the value it settled on.
 */
class ButtonActionHandler private constructor(private val action: () -> Unit) : () -> Unit {

    constructor(
        onClick: (MutableState<Boolean>) -> Unit,
        state: MutableState<Boolean>,
        tag: Int
    ) : this({ onClick(state) })

    constructor(onValueChange: (Float) -> Unit, state: MutableState<Float>) :
        this({ onValueChange(state.value) })

    override fun invoke() = action()
}

/** Moves the slider to the value the caller passed. */
@OptIn(ExperimentalMaterial3Api::class)
fun SeekbarFractionEffect(state: SliderState, value: Float) {
    state.value = value
}

/** While the seekbar is enabled, a thumb move marks a drag in progress until it is committed. */
fun SeekbarEnabledEffect(isEnabled: MutableState<Boolean>, dragging: MutableState<Boolean>) {
    if (isEnabled.value) dragging.value = true
}

/** Copies the caller's value into the seekbar's local state. */
fun StrengthSyncEffect(state: MutableState<Float>, value: Float) {
    state.value = value
}
