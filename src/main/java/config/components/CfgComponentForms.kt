package config.components

import androidx.compose.runtime.Composable

/*
 * The CFG scale block (renderCfgComponent) in the forms the settings screens call it by.
 */

/** Pin button shown when visible, pinned when enabled; a pin tap calls onCheckedChange. */
@Composable
fun CfgComponent(
    onValueChange: (Float) -> Unit,
    visible: Boolean,
    value: Float,
    enabled: Boolean,
    onCheckedChange: () -> Unit,
) {
    renderCfgComponent(
        onStrengthChange = onValueChange,
        showExtra = visible,
        strength = value,
        enabled = enabled,
        onReset = onCheckedChange,
    )
}

/**
 * The settings-list form: the pin as above. While the scale is a premium feature (cfgPremium) and
 * the user may not use it (enabled false), moving the slider calls onLocked instead of changing
 * the value.
 */
@Composable
fun CfgComponent(
    onValueChange: (Float) -> Unit,
    showOptions: Boolean,
    value: Float,
    isPinned: Boolean,
    onPinClick: () -> Unit,
    onLocked: () -> Unit,
    enabled: Boolean,
    cfgPremium: Boolean,
) {
    val locked = cfgPremium && !enabled
    renderCfgComponent(
        onStrengthChange = { if (locked) onLocked() else onValueChange(it) },
        showExtra = showOptions,
        strength = value,
        enabled = isPinned,
        onReset = onPinClick,
    )
}

/** The home form: the scale alone, without a pin. */
@Composable
fun CfgComponent(currentValue: Float, onValueChange: (Float) -> Unit) {
    renderCfgComponent(onStrengthChange = onValueChange, strength = currentValue)
}
