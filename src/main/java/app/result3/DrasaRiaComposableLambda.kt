/*
 * Captures the arguments of one of six composable calls so the call can be replayed with the same
 * values when its restart scope recomposes. A constructor stores up to three values in untyped
 * slots, along with the caller's changed and default bit masks. invoke casts the slots back to the
 * types that the branch for kind expects. The constructor chosen only decides which parameter goes
 * into which slot, so the kind must match the stored values or the casts throw ClassCastException.
 */
package app.result3

import ai.prinolix.premium.ui.IAPViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.framework.ui.saved.BatchSavedViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.prinolix.tools.ui.jalrivan.JalriVanViewModel
import app.ui.components.CustomButtons
import app.imagegen.Mode
import kotlin.jvm.internal.Lambda
import app.nativead.NativeAdLayout
import app.premium.carousel.PremiumDialog
import app.saved.BatchSavedScreen
import ui.state.TopBarState
import jalrivan.ui.JalriVanScreen

// Re-invokes the composable selected by [kind] when its restart scope recomposes.
class DrasaRiaComposableLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Picks the composable in invoke: 0 to 4 each have a branch, and any other value falls through
     * to JalriVanScreen.
     */
    @JvmField
    val kind: Int
    /**
     * The three slots are untyped so that one class can hold the arguments of every branch, and
     * their meaning depends on kind: thirdArg is a Mode? for 0 but an IAPViewModel for 1.
     */
    @JvmField
    val firstArg: Any?
    @JvmField
    val secondArg: Any?
    @JvmField
    val thirdArg: Any?
    @JvmField
    val changedBits: Int
    /**
     * These are the caller's Compose bit masks, replayed as stored except that invoke sets their
     * lowest bit.
     */
    @JvmField
    val defaultBits: Int

    /**
     * Puts modifier in firstArg, the click lambda in secondArg and arg in thirdArg, which is the
     * layout that branches 0, 1 and 3 read.
     */
    constructor(
        modifier: Modifier,
        onClick: () -> Unit,
        arg: Any?,
        changedBits: Int,
        defaultBits: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.firstArg = modifier
        this.secondArg = onClick
        this.thirdArg = arg
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * Stores each slot as given but requires secondArg to be a function; branches 4 and the
     * fallback read the callback from secondArg this way.
     */
    constructor(
        firstArg: Any?,
        thirdArg: Any?,
        secondArg: Function<*>,
        changedBits: Int,
        defaultBits: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * Takes no kind and fixes it at 2, so the ad layout becomes the receiver of renderAd in
     * invoke.
     */
    constructor(
        adLayout: NativeAdLayout,
        ad: NativeAd,
        modifier: Modifier,
        changedBits: Int,
        defaultBits: Int
    ) : super(2) {
        this.kind = 2
        this.thirdArg = adLayout
        this.secondArg = ad
        this.firstArg = modifier
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The casts are unchecked, so a slot holding the wrong type fails only here during
        // recomposition, not when the lambda is built.
        when (this.kind) {

            0 -> {
                // thirdArg may be null here, meaning no mode is selected yet; every branch ORs 1
                // into changedBits, setting the force bit so the restarted call is not skipped.
                DrasaRiaModePicker.PickModeDrasaRia(
                    firstArg as Modifier,
                    thirdArg as Mode?,
                    secondArg as () -> Unit,
                    composer,
                    updateChangedFlags(changedBits or 1),
                    defaultBits
                )
            }
            1 -> {
                PremiumDialog(
                    firstArg as Modifier,
                    secondArg as () -> Unit,
                    thirdArg as IAPViewModel,
                    composer,
                    updateChangedFlags(changedBits or 1),
                    defaultBits
                )
            }
            2 -> {
                (thirdArg as NativeAdLayout).renderAd(
                    secondArg as NativeAd,
                    firstArg as Modifier,
                    composer,
                    updateChangedFlags(changedBits or 1),
                    defaultBits
                )
            }
            3 -> {
                CustomButtons.simpleOutlinedButton(
                    firstArg as Modifier,
                    secondArg as () -> Unit,
                    thirdArg as String,
                    composer,
                    updateChangedFlags(changedBits or 1),
                    defaultBits
                )
            }
            4 -> {
                BatchSavedScreen(
                    firstArg as TopBarState,
                    thirdArg as BatchSavedViewModel,
                    secondArg as () -> Unit,
                    composer,
                    updateChangedFlags(changedBits or 1),
                    defaultBits
                )
            }
            else -> {
                // Any kind other than 0 to 4, including negative values, lands here, so firstArg
                // must then be a JalriVanViewModel.
                JalriVanScreen(
                    firstArg as JalriVanViewModel,
                    thirdArg as TopBarState,
                    secondArg as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedBits or 1),
                    defaultBits
                )
            }
        }

    }

}
