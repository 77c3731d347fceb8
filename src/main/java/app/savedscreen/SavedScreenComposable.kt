/*
 * Holds the arguments of one of three composable calls and replays that call when Compose invokes
 * it with a composer, so a group can be re-run with the same inputs. The kind field picks the
 * target and decides how the four untyped fields are cast. If kind and the stored arguments do not
 * match, the call fails with a ClassCastException when invoke runs.
 */
package app.savedscreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.components.CustomButtons
import ui.state.TopBarState
import com.garrinix.presentation.common.screens.saved.SavedViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.google.android.gms.ads.nativead.NativeAd
import app.drawer.model2.e_2

internal class SavedScreenComposable(
    private val first: Any,
    private val enabled: Boolean,
    private val second: Any,
    private val third: Any,
    private val callback: Any,
    private val changedBits: Int,
    private val changedBits2: Int,
    private val kind: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The changed argument is ignored. The stored flags are reused with their lowest bit set
     * through updateChangedFlags, and the second flag word is passed through unchanged.
     */
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        when (kind) {
            0 -> savedScreen(
                topBarState = first as TopBarState,
                isPremiumUser = enabled,
                savedViewModel = second as SavedViewModel,
                sharedViewModel = third as SingleSharedViewModel,
                shareOption = callback as (ShareOptionItem) -> Unit,
                composer,
                updateChangedFlags(changedBits or 0b0001),
                changedBits2,
            )

            1 -> CustomButtons.iapContinueButton(
                modifier = first as Modifier,
                loading = enabled,
                buttonText = second as String,
                buttonTextColor = third as String,
                onClick = callback as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 0b0001),
                changedBits2,
            )

            else -> e_2.c(
                first as String,
                enabled,
                second as NativeAd?,
                third as () -> Unit,
                callback as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 0b0001),
                changedBits2,
            )
        }
    }
}
