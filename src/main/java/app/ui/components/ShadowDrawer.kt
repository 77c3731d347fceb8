/*
 * Used as a (DrawScope) -> Unit, it paints a blurred, offset shadow shaped like a rounded
 * rectangle that fills the draw area. All sizes are given in Dp and turned into pixels with the
 * scope's density when drawn.
 */
package app.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

/**
 * Draws a transparent rounded rectangle so that only its shadow layer is visible.
 */
class ShadowDrawer(
    private val color: Color,
    private val alpha: Float,
    private val blurRadius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val cornerRadius: Dp
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // Replaces color's alpha instead of scaling it: alpha 0.3 gives a 30% opaque shadow
            // whatever color's own alpha was.
            val shadowColor = color.copy(alpha = alpha).toArgb()
            val transparentColor = color.copy(alpha = 0f).toArgb()
            
            drawIntoCanvas { canvas ->
                val paint = Paint()
                // setShadowLayer exists only on the Android framework Paint, so that Paint is used
                // here. Settings made on frameworkPaint take effect through paint in
                // drawRoundRect.
                val frameworkPaint = paint.asFrameworkPaint()
                frameworkPaint.color = transparentColor
                
                frameworkPaint.setShadowLayer(
                    blurRadius.toPx(),
                    offsetX.toPx(),
                    offsetY.toPx(),
                    shadowColor
                )
                
                // Fills the full draw size from the origin; the shadow reaches past it by the
                // offsets and blur radius.
                canvas.drawRoundRect(
                    0f,
                    0f,
                    size.width,
                    size.height,
                    cornerRadius.toPx(),
                    cornerRadius.toPx(),
                    paint
                )
            }
        }
    }
}
