/*
 * Holds an integer kind and a click callback, and when invoked renders one of three composables
 * chosen by kind, each given the same callback.
 */
package app.result3

import androidx.compose.runtime.Composable
import app.ellaren.ui.EllaRenCommon
import app.ui.topbar.ShareButton

class ComposableInvoker(private val kind: Int, private val onClick: Function0<Unit>) {
    @Composable
    operator fun invoke() = when (kind) {
        // kind 0 gives the settings row and 1 the share button; any other value falls through to
        // the gallery error content.
        0 -> ChooseSettingsElement(onClick)
        1 -> ShareButton(onClick)
        else -> EllaRenCommon.NetworkGalleryErrorContent(onClick)
    }
}
