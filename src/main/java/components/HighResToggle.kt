package components

import androidx.compose.runtime.Composable
import config.components.HighResToggleComponent

/**
 * The high-resolution switch of the settings list (HighResToggleComponent): isLoading is whether
 * high resolution is on, isAdvanced whether the disclaimer must be shown first (onDismiss marks it
 * seen). The switch works for a user who may use the settings (isLocked) or when high resolution is
 * not a premium feature (isUnlocked false); others get onLockedClick. isVisible says whether the
 * model supports it.
 */
@Composable
fun HighResToggle(
    isLoading: Boolean,
    isAdvanced: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    isLocked: Boolean,
    isUnlocked: Boolean,
    onLockedClick: () -> Unit,
    isVisible: Boolean,
) {
    HighResToggleComponent(
        checked = isLoading,
        isPremium = isLocked || !isUnlocked,
        onSwitch = onCheckedChange,
        hideHighResDisclaimer = onDismiss,
        requiresConfirm = isAdvanced,
        confirmed = false,
        showPremium = onLockedClick,
        isSupported = isVisible,
    )
}
