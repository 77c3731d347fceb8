// Stand-in for the GL masking renderer (its GLSurfaceView does not render under Robolectric): a plain view paints the mask.
package capability

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import com.mirator.drawai.databinding.LayoutMaskingMelbeRaBinding
import masking.MaskingDone
import render.RenderViewModel
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/**
 * Holds the picture and its mask. The brush paints opaque white round dabs along a stroke, the
 * eraser clears them; the size (0–100) is a share of the picture's shorter side. Each stroke is
 * published on the render listener so the screen redraws.
 */
class MaskingCapability(private val renderListener: RenderViewModel) {
    var brushSize: Float = 50f
    var startMask: Bitmap? = null
    var image: Bitmap? = null
        private set
    var mask: Bitmap? = null
        private set
    var erasing: Boolean = false
        private set

    fun loadImage(binding: LayoutMaskingMelbeRaBinding?, bitmap: Bitmap?, option: Int) {
        if (bitmap == null) return
        image = bitmap
        mask = startMask?.let { Bitmap.createScaledBitmap(it, bitmap.width, bitmap.height, false).copy(Bitmap.Config.ARGB_8888, true) }
            ?: Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        selectOption(binding, option)
        binding?.let { attach(it) }
    }

    fun selectOption(binding: LayoutMaskingMelbeRaBinding?, option: Int) {
        erasing = option == 1
    }

    /** Brush radius in picture pixels. */
    fun radius(): Int {
        val picture = image ?: return 1
        return max(1, (min(picture.width, picture.height) * brushSize / 1000f).toInt())
    }

    /** Paints (or erases) one stroke through the given picture coordinates. */
    fun stroke(vararg points: Pair<Float, Float>) {
        val target = mask ?: return
        val r = radius()
        val color = if (erasing) 0 else -1
        points.toList().zipWithNext().ifEmpty { points.map { it to it } }.forEach { (a, b) ->
            val steps = max(1, (hypot(b.first - a.first, b.second - a.second) / max(1, r / 2)).toInt())
            for (i in 0..steps) {
                dab(target, a.first + (b.first - a.first) * i / steps, a.second + (b.second - a.second) * i / steps, r, color)
            }
        }
        renderListener.renderable.value = target
    }

    private fun dab(target: Bitmap, cx: Float, cy: Float, r: Int, color: Int) {
        val x0 = max(0, (cx - r).toInt()); val x1 = min(target.width - 1, (cx + r).toInt())
        val y0 = max(0, (cy - r).toInt()); val y1 = min(target.height - 1, (cy + r).toInt())
        if (x0 > x1 || y0 > y1) return
        val w = x1 - x0 + 1
        val row = IntArray(w)
        for (y in y0..y1) {
            target.getPixels(row, 0, w, x0, y, w, 1)
            for (x in x0..x1) if (hypot(x - cx, y - cy) <= r) row[x - x0] = color
            target.setPixels(row, 0, w, x0, y, w, 1)
        }
    }

    /** The painted mask, handed to the view model; with no picture loaded it is an empty one. */
    suspend fun export(binding: LayoutMaskingMelbeRaBinding?): Any =
        MaskingDone((mask ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)).copy(Bitmap.Config.ARGB_8888, false))

    private fun attach(binding: LayoutMaskingMelbeRaBinding) {
        if (binding.root.findViewWithTag<View>(TAG) == null) binding.root.addView(PaintView(binding.root.context).apply { tag = TAG })
        binding.root.findViewWithTag<View>(TAG).invalidate()
    }

    /** Shows picture and mask fitted in the view and turns touches into strokes. */
    @SuppressLint("ViewConstructor", "ClickableViewAccessibility")
    private inner class PaintView(context: Context) : View(context) {
        private val maskPaint = Paint().apply { alpha = 128 }
        private var last: Pair<Float, Float>? = null

        private fun fit(): Matrix = Matrix().apply {
            val picture = image ?: return@apply
            val scale = min(width / picture.width.toFloat(), height / picture.height.toFloat())
            setScale(scale, scale)
            postTranslate((width - picture.width * scale) / 2, (height - picture.height * scale) / 2)
        }

        override fun onDraw(canvas: Canvas) {
            val m = fit()
            image?.let { canvas.drawBitmap(it, m, null) }
            mask?.let { canvas.drawBitmap(it, m, maskPaint) }
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            val inverse = Matrix().also { fit().invert(it) }
            val p = floatArrayOf(event.x, event.y).also { inverse.mapPoints(it) }
            val point = p[0] to p[1]
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> stroke(point)
                MotionEvent.ACTION_MOVE -> stroke(last ?: point, point)
            }
            last = if (event.actionMasked == MotionEvent.ACTION_UP) null else point
            invalidate()
            return true
        }
    }

    private companion object {
        const val TAG = "mask-paint"
    }
}
