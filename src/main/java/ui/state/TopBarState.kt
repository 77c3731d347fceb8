package ui.state

import actions.NoArgFunction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import cipher.ConfigStringLambda

/**
 * copy() is shallow, so a copy shares the same MutableState objects. A change to saveButtonSuccess
 * or enableButton through one is seen through the other.
 */
data class TopBarState(
    var onSaveClick: NoArgFunction = ConfigStringLambda.defaultSaveClick,
    var onShareClick: NoArgFunction = ConfigStringLambda.defaultShareClick,
    var onDoneClick: NoArgFunction = ConfigStringLambda.defaultDoneClick,
    var onApplyClick: NoArgFunction = ConfigStringLambda.defaultApplyClick,
    var onBackClick: NoArgFunction = ConfigStringLambda.defaultBackClick,
    var onProButtonClick: NoArgFunction = ConfigStringLambda.defaultProButtonClick,
    val showProButton: Boolean = false,
    val saveButtonSuccess: MutableState<Boolean> = mutableStateOf(false),
    val enableButton: MutableState<Boolean> = mutableStateOf(true),
    var melbeRaImageUri: String = "",
    var melbeRaMaskImageUri: String = "",
    val comingFromToMelbeRa: String = "",

    val applyButtonEnabled: MutableState<Boolean> = mutableStateOf(true),
    var onMenuClick: NoArgFunction = ProviderFactory.defaultValue,
    var onLongSaveClick: NoArgFunction = ProviderFactory.fallbackValue,
)
