/*
 * Replays one of two card composables with stored arguments when its restart scope recomposes.
 * Both constructors take the same values and differ only in parameter order, and that order alone
 * sets kind. invoke passes the fields in the same order to either target, so kind is the only
 * thing that decides which card is drawn.
 */
package app.result3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import app.premium.carousel.PremiumPackageItem

// Re-invokes the composable selected by [kind] when its restart scope recomposes.
class ModeCardComposableLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    @JvmField
    val kind: Int
    @JvmField
    val modifier: Modifier
    @JvmField
    val primaryText: String
    @JvmField
    val secondaryText: String
    @JvmField
    val tertiaryText: String
    @JvmField
    val enabled: Boolean
    @JvmField
    val onClick: () -> Unit
    @JvmField
    val changedBits: Int
    @JvmField
    val defaultBits: Int

    /**
     * The text-first order sets kind to 1, which invoke routes to PremiumPackageItem.
     */
    constructor(
        modifier: Modifier,
        primaryText: String,
        secondaryText: String,
        tertiaryText: String,
        enabled: Boolean,
        onClick: () -> Unit,
        changedBits: Int,
        defaultBits: Int
    ) : super(2) {
        this.kind = 1
        this.modifier = modifier
        this.primaryText = primaryText
        this.secondaryText = secondaryText
        this.tertiaryText = tertiaryText
        this.enabled = enabled
        this.onClick = onClick
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * Taking modifier, onClick and enabled first sets kind to 0, which invoke routes to
     * PickStyleHome.PickStyleCard.
     */
    constructor(
        modifier: Modifier,
        onClick: () -> Unit,
        enabled: Boolean,
        primaryText: String,
        secondaryText: String,
        tertiaryText: String,
        changedBits: Int,
        defaultBits: Int
    ) : super(2) {
        this.kind = 0
        this.modifier = modifier
        this.onClick = onClick
        this.enabled = enabled
        this.primaryText = primaryText
        this.secondaryText = secondaryText
        this.tertiaryText = tertiaryText
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    override operator fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 0 takes the else branch, and the constructors only ever produce 0 or
        // 1. Both calls OR 1 into changedBits, setting the force bit before updateChangedFlags so
        // the restarted call runs.
        when (kind) {
            0 ->{
                PickStyleHome.PickStyleCard(
                    modifier,
                    enabled,
                    onClick,
                    primaryText,
                    secondaryText,
                    tertiaryText,
                    composer,
                    updateChangedFlags(changedBits or 1),
                    defaultBits
                )
            }
            else ->{
                PremiumPackageItem(
                    modifier,
                    enabled,
                    onClick,
                    primaryText,
                    secondaryText,
                    tertiaryText,
                    composer,
                    updateChangedFlags(changedBits or 1),
                    defaultBits
                )
            }
        }

    }


}
