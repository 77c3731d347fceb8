/*
 * Decodes the image at path, reads its EXIF orientation and, for 90, 180 or 270, passes the bitmap
 * and angle to BitmapRotator.rotate. If either side of the result is over 2000 pixels, it is
 * scaled so the longer side is 2000 with the aspect ratio kept. The image is then written as a
 * quality-100 JPEG named fileName into an "Imagine" folder under the app's external Pictures
 * directory. resize returns that File, or null once any exception is thrown.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.exifinterface.media.ExifInterface
import app.logging.LogForest
import app.logging.LogTree
import java.io.File
import java.io.FileOutputStream

internal class BitmapResizeCoroutine(val path: String, private val resizer: BitmapRotator, val fileName: String) {
    fun resize() : File? {
        try {
            val uri = Uri.fromFile(File(path))

            val bitmapOriginal = BitmapFactory.decodeFile(path)

            BitmapFactory.decodeFile(path)

            // If openInputStream returns null, the elvis falls back to the unrotated bitmap; use
            // closes the stream after the EXIF read.
            val bitmapRotated = resizer.application.contentResolver.openInputStream(uri)?.use {
                // Above API 23 the EXIF data is read from the open stream; otherwise it is read
                // from the Uri's file path.
                val exifInterface = if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.M)){
                    ExifInterface(it)

                } else{
                    ExifInterface(uri.path!!)
                }
                // A missing tag counts as ORIENTATION_NORMAL, so it falls to the else branch and
                // keeps the decoded bitmap, as do flip orientations.
                val tag = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

                when(tag){
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        BitmapRotator.rotate(resizer, bitmapOriginal, 90)
                    }
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        BitmapRotator.rotate(resizer, bitmapOriginal, 180)
                    }
                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        BitmapRotator.rotate(resizer, bitmapOriginal, 270)
                    }
                    else -> bitmapOriginal
                }
            } ?: bitmapOriginal

            var image: Bitmap = bitmapRotated
            if(bitmapRotated.height > 2000 || bitmapRotated.width > 2000){
                val largeImage: Bitmap = bitmapRotated
                // The ratio is the long side over the short side. For example, 4000 wide by 3000
                // high gives 1.333, so the width becomes 2000 and the height becomes 1500.
                val ratio = Math.max(largeImage.height, largeImage.width).toFloat() / Math.min(largeImage.height, largeImage.width)
                var iwidth: Int
                var iheight: Int
                if(largeImage.height > largeImage.width){
                    iheight = 2000
                    iwidth = (2000 / ratio).toInt()
                } else {
                    iwidth = 2000
                    iheight = (2000 / ratio).toInt()
                }
                val width = iwidth
                val height = iheight
                val oldWidth: Int = largeImage.width
                val oldHeight: Int = largeImage.height
                // Each axis gets its own factor; in the 4000x3000 case both are 0.5.
                val scaleWidth = width.toFloat() / oldWidth
                val scaleHeight = height.toFloat() / oldHeight
                val matrix = Matrix()
                // RESIZE THE BIT MAP
                matrix.postScale(scaleWidth, scaleHeight)
                // "RECREATE" THE NEW BITMAP
                val smallImage: Bitmap = Bitmap.createBitmap(largeImage, 0, 0, oldWidth, oldHeight, matrix, false)
                // The large bitmap is recycled once the scaled copy exists, so only image may be
                // used after this point.
                largeImage.recycle()
                image = smallImage
            }
            val storage = resizer.application.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

            val dir = File(storage, "Imagine")

            if(!dir.exists())
                dir.mkdirs()

            val resized = File(dir, fileName)

            // An existing file of the same name is overwritten, and use closes the stream even if
            // compress throws.
            FileOutputStream(resized).use { out ->
                image.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            return resized

        }   catch (e: Exception){
            e.printStackTrace()
            LogForest.instance.tag("BitmapResize")
            e.toString()
            LogTree.log()
        }
        return null
    }
}
