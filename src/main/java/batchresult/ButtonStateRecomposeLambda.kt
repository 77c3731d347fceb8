/*
 * Forwards its three flags and label lambda unchanged to saveButton, adding no logic.
 */
package batchresult

import androidx.compose.runtime.Composable

@Composable
private fun ButtonStateRecomposeLambda(
    showIndicator: Boolean,
    performClick: Boolean,
    showColumn: Boolean,
    label: () -> Unit
) {
    saveButton(showIndicator, performClick, showColumn, label)
}
