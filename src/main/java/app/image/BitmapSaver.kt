package app.image

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Environment
import android.provider.MediaStore
import com.mirator.drawai.R
import media.ImageFormat

/**
 * Saves one picture to the shared pictures collection, in the album folder named albumName (the
 * pictures folder itself when it is empty). Returns whether it was written and the content uri.
 * subscribed is the saving user's subscription state: a free user's picture carries the app's
 * name as a watermark in its lower right corner.
 */
class BitmapSaver(
    private val mimeType: ImageFormat,
    private val holder: ExportEnvironment,
    private val bitmap: Bitmap?,
    private val subscribed: Boolean,
    private val albumName: String,
) {
    suspend operator fun invoke(): Pair<Boolean, Any?> {
        val picture = (bitmap ?: return Pair(false, null)).let { if (subscribed) it else watermarked(it) }
        val resolver = holder.context.contentResolver
        val folder = if (albumName.isEmpty()) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_PICTURES + "/" + albumName
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "image_" + System.currentTimeMillis() + "." + mimeType.extension)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType.mimeType)
            put(MediaStore.Images.Media.RELATIVE_PATH, folder)
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return Pair(false, null)
        val written = resolver.openOutputStream(uri)?.use { picture.compress(mimeType.compressFormat, 100, it) } ?: false
        return Pair(written, uri)
    }

    private fun watermarked(source: Bitmap): Bitmap = source.copy(Bitmap.Config.ARGB_8888, true).also {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = maxOf(it.width / 16f, 12f)
            textAlign = Paint.Align.RIGHT
            setShadowLayer(2f, 1f, 1f, Color.BLACK)
        }
        val margin = paint.textSize / 2
        Canvas(it).drawText(holder.context.getString(R.string.app_name), it.width - margin, it.height - margin, paint)
    }
}
