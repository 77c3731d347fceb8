package app.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import ui.state.TopBarState

/**
 * The top bar's Discord (22) and Pro (23) buttons: reports the action through [onAction], then
 * opens the community page in a browser (22; [target] the context) or runs the Pro callback of
 * the top bar state (23; [target] the TopBarState).
 */
class CallbackAction(
    private val kind: Int,
    private val onAction: (String) -> Unit,
    private val target: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            22 -> {
                onAction("HS_DISCORD")
                (target as Context).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.gg/EXAMPLE")))
            }
            else -> {
                onAction("Home_Pro")
                (target as TopBarState).onProButtonClick()
            }
        }
    }
}
