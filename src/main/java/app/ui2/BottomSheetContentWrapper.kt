/*
 * Passes its ten constructor values, unchanged and in declaration order, to an external composable
 * entry point each time invoke runs in composition. No state of its own is kept between calls.
 */
package app.ui2

import androidx.compose.runtime.Composable
import app.imagegen.GeneratedImage

class BottomSheetContentWrapper(
    private val visible: Boolean,
    private val sheetConfig: GeneratedImage?,
    private val isExpanded: Boolean,
    private val onCloseClick: Function0<Unit>,
    private val onDownloadClick: Function0<Unit>,
    private val onInstallClick: Function0<Unit>,
    private val onPlayClick: Function0<Unit>,
    private val onNewAppClick: Function0<Unit>,
    private val onDismissRequest: Function0<Unit>,
    private val onShowSheet: Function0<Unit>
) {
    @Composable
    operator fun invoke() {
        // The argument order must match the callee's parameter order, because all seven callbacks
        // share the type Function0<Unit>.
        kotlin.jvm.internal.l_2.e(
            visible,
            sheetConfig,
            isExpanded,
            onCloseClick,
            onDownloadClick,
            onInstallClick,
            onPlayClick,
            onNewAppClick,
            onDismissRequest,
            onShowSheet
        )
    }
}
