package state

import android.graphics.Bitmap

/** Checks a mask before it is used: it must have at least one painted (not fully transparent) pixel. */
object BitmapValidator {
    @JvmStatic
    fun validate(bitmap: Bitmap) {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        require(pixels.any { it ushr 24 != 0 }) { "mask is empty" }
    }
}
