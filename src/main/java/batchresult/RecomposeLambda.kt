/*
 * Chooses by kind: 0 shows loadingState, any other value shows DrawerHeaderSection, each given the
 * same modifier.
 */
package batchresult

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.drawer.DrawerHeaderSection

@Composable
private fun RecomposeLambda(
    kind: Int,
    modifier: Modifier
) {
    when (kind) {
        0 -> loadingState(modifier)
        else -> DrawerHeaderSection(modifier)
    }
}
