/*
 * Writes the bitmap to one new file per call and returns its absolute path.
 */
package app.config

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import media.ImageFormat
import java.io.File

/** Saves a generated picture under the app's pictures folder and returns its path. */
class FileRepository(private val context: Context) {
    fun save(bitmap: Bitmap, prompt: String, initPrompt: String, styleId: Int?, format: ImageFormat): String {
        // getExternalFilesDir returns null when external storage is unavailable, so the file then
        // goes to internal storage.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        dir.mkdirs()
        // For example, prompt "A cat, sunset!" with no style gives "A_cat_sunset__0_" followed by
        // the current milliseconds.
        val name = prompt.take(24).replace(Regex("[^A-Za-z0-9]+"), "_") + "_" + (styleId ?: 0) + "_" + System.currentTimeMillis()
        val file = File(dir, name + "." + format.extension)
        // Quality 100 is passed to compress, and use closes the stream.
        file.outputStream().use { bitmap.compress(format.compressFormat, 100, it) }
        return file.absolutePath
    }
}
