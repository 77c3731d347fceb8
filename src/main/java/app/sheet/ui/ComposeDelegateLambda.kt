// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sheet.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.imagegen.SaveImageType
import saveoptions.SaveImageTypeOptions
import config.components.SeedComponent

/**
 * Acts as a Function2<Composer, Int, Unit> so one instance can be handed to Compose as a
 * composable callback. The kind field picks which composable invoke calls, and icon holds a
 * SaveImageType when kind is 0 or a nullable Long when kind is 1. The primary constructor is
 * private, so only the two secondary constructors set kind, and each pairs it with the matching
 * icon type.
 */
class ComposeDelegateLambda private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val onDismiss: () -> Unit,
    private val icon: Any?,
    private val onToggle: (String) -> Unit,
    private val displayLabel: Boolean,
    private val onSelected: () -> Unit,
    private val expanded: Boolean,
    private val iconBg: Int,
    private val index: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Builds a kind 0 instance. saveImageType is stored in icon and cast back in invoke, and the
     * arguments are reordered to fit the primary constructor.
     */
    constructor(
        enabled: Boolean,
        saveImageType: SaveImageType,
        selected: Boolean,
        onToggle: (String) -> Unit,
        onDismiss: () -> Unit,
        onSelected: () -> Unit,
        displayLabel: Boolean,
        expanded: Boolean,
        iconBg: Int,
        index: Int
    ) : this(0, enabled, selected, onDismiss, saveImageType, onToggle, displayLabel, onSelected, expanded, iconBg, index)

    /**
     * Builds a kind 1 instance whose icon may be null, which the Long? cast in invoke accepts.
     */
    constructor(
        enabled: Boolean,
        selected: Boolean,
        onDismiss: () -> Unit,
        icon: Long?,
        onToggle: (String) -> Unit,
        displayLabel: Boolean,
        onSelected: () -> Unit,
        expanded: Boolean,
        iconBg: Int,
        index: Int
    ) : this(1, enabled, selected, onDismiss, icon, onToggle, displayLabel, onSelected, expanded, iconBg, index)

    /**
     * The i argument is ignored. iconBg or 1 sets the lowest bit of the stored flags before
     * updateChangedFlags adjusts them, and index is forwarded as the final argument; for iconBg 6
     * the call receives updateChangedFlags(7).
     */
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> SaveImageTypeOptions(
                enabled,
                icon as SaveImageType,
                selected,
                onToggle,
                onDismiss,
                onSelected,
                displayLabel,
                expanded,
                composer,
                updateChangedFlags(iconBg or 1),
                index
            )
            else -> SeedComponent(
                enabled,
                selected,
                onDismiss,
                icon as Long?,
                onToggle,
                displayLabel,
                onSelected,
                expanded,
                composer,
                updateChangedFlags(iconBg or 1),
                index
            )
        }
    }
}
