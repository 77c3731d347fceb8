package batchresult

import androidx.compose.runtime.Composable
import androidx.navigation.NavDestination
import app.navigation3.AppBottomNav

class ComposableDispatch(
    private val kind: Int,
    private val flag: Boolean,
    private val payload: Any,
    private val content: Function<*>
) {
    @Composable
    operator fun invoke() {
        // Kind 0 needs composable lambdas in payload and content. Any other kind needs a
        // NavDestination and an (Any) -> Unit, or the cast fails.
        when (kind) {
            0 -> loadingContent(flag, payload as @Composable (()->Unit), content as @Composable (()->Unit))
            else -> AppBottomNav(flag, payload as NavDestination, content as (Any) -> Unit)
        }
    }
}
