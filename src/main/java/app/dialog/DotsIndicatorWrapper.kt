/*
 * Composable that passes its page count and selected index unchanged to DotsIndicator.
 */
package app.dialog

import androidx.compose.runtime.Composable

@Composable
fun DotsIndicatorWrapper(pageCount: Int, selectedIndex: Int) {
    DotsIndicator(pageCount, selectedIndex)
}
