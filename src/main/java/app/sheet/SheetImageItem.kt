package app.sheet

import androidx.compose.ui.unit.Dp

/**
 * One preview picture of the cross-promotion sheet: its drawable, its size, its sideways shift
 * from the centre and its drawing order among the overlapping pictures.
 */
data class SheetImageItem(
    val imageRes: Int,
    val width: Dp,
    val height: Dp,
    val offsetX: Dp,
    val zIndex: Float,
)
