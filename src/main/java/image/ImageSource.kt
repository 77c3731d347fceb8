package image

import android.graphics.Bitmap
import android.net.Uri
import capability.SurfaceProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Where the masking screen's pictures come from and where a picture the model makes is kept: the
 * model draws on a new bitmap of the picture's size, and its picture is written as a PNG to the
 * temporary folder (the app's cache).
 */
open class ImageSource {
    /** The surface the on-device model draws on. */
    open fun getSurfaceProvider(): SurfaceProvider =
        SurfaceProvider { width, height -> Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) }

    /** Writes the picture to a file and gives back its Uri. */
    open suspend fun saveImageAsFile(bitmap: Bitmap): Result<Uri> = withContext(Dispatchers.IO) {
        runCatching {
            val file = File.createTempFile("inpaint", ".png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            Uri.fromFile(file)
        }
    }
}
