/*
 * Paints a dashed, rounded-rectangle outline into whatever DrawScope it is invoked with. Because
 * the class is itself a DrawScope lambda, an instance can be passed straight to modifiers such as
 * drawBehind. All sizes are converted from Dp to pixels with the scope's own density.
 */
package app.result3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Draws the dashed rounded-rectangle border used by the upload card.
 *
 * @param strokeWidth border thickness.
 * @param cornerRadius rounded corner radius.
 * @param color line colour.
 */
class DashedBorderDrawer(
    private val strokeWidth: Dp,
    private val cornerRadius: Dp,
    private val color: Color,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope): Unit = with(scope) {
        // The edges are pulled in by half the stroke width because a stroke is centred on its
        // path. Without the inset, the outer half of the line would fall past the bounds and be
        // cut off.
        drawContext.canvas.drawRoundRect(
            left = strokeWidth.toPx() / 2,
            top = strokeWidth.toPx() / 2,
            right = size.width - strokeWidth.toPx() / 2,
            bottom = size.height - strokeWidth.toPx() / 2,
            radiusX = cornerRadius.toPx(),
            radiusY = cornerRadius.toPx(),
            paint = Paint().apply {
                this.strokeWidth = this@DashedBorderDrawer.strokeWidth.toPx()
                this.color = this@DashedBorderDrawer.color
                style = PaintingStyle.Stroke
                // The dash pattern alternates 7px of line with 7px of gap, starting at phase 0.
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(7f, 7f), 0f)
            }
        )
    }
}
