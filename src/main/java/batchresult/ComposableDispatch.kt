// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package batchresult

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavDestination
import app.navigation3.BottomNavComponentsKt

/**
 * Serves as a composable body in the (Composer, Int) form. Kind 0 draws loadingContent with flag,
 * payload and content. Any other kind draws AppBottomNav, with payload used as the nav
 * destination.
 */
class ComposableDispatch(
    private val flag: Boolean,
    private val payload: Any?,
    private val content: Function<*>,
    private val flags: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The casts run only when body is invoked. A payload or content of the wrong type
        // therefore fails at that point with a ClassCastException.
        val body: @Composable () -> Unit = {
            loadingContent(flag, payload as @Composable (()->Unit), content as @Composable (()->Unit))
        }
        when (kind) {
            0 -> (body as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(flags or 1))
            else -> BottomNavComponentsKt.AppBottomNav(flag, payload as NavDestination?, content as Function1<*, *>, composer, updateChangedFlags(flags or 1))
        }
    }
}
