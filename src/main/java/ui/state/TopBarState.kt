/*
 * Holds a top bar's click handlers, flags and image URIs. Its MutableState fields let Compose
 * react when save success or button enabling changes. onMenuClick and onLongSaveClick default to
 * ProviderFactory instances whose invoke yields Unit.
 */
package ui.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import cipher.ConfigStringLambda

/**
 * As a data class, equals and hashCode cover every constructor property, so reassigning a handler
 * var changes them. copy reuses the same MutableState objects.
 */
data class TopBarState(
    var onSaveClick: Function0<Any?> = ConfigStringLambda.defaultSaveClick,
    var onShareClick: Function0<Any?> = ConfigStringLambda.defaultShareClick,
    var onDoneClick: Function0<Any?> = ConfigStringLambda.defaultDoneClick,
    var onApplyClick: Function0<Any?> = ConfigStringLambda.defaultApplyClick,
    var onBackClick: Function0<Any?> = ConfigStringLambda.defaultBackClick,
    var onProButtonClick: Function0<Any?> = ConfigStringLambda.defaultProButtonClick,
    val showProButton: Boolean = false,
    val saveButtonSuccess: MutableState<Boolean> = mutableStateOf(false),
    val enableButton: MutableState<Boolean> = mutableStateOf(true),
    var melbeRaImageUri: String = "",
    var melbeRaMaskImageUri: String = "",
    val comingFromToMelbeRa: String = "",

    val applyButtonEnabled: MutableState<Boolean> = mutableStateOf(true),
    var onMenuClick: Function0<Any?> = ProviderFactory.defaultValue,
    var onLongSaveClick: Function0<Any?> = ProviderFactory.fallbackValue,
) {
    /** Sets the back handler; the screens call it as they compose. */
    @JvmName("updateOnBackClick")
    fun setOnBackClick(onBack: () -> Unit) {
        // A () -> Unit fits here because Function0 is covariant in its result type.
        onBackClick = onBack
    }
}
