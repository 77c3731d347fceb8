package image

import android.graphics.Bitmap
import android.net.Uri
import capability.SurfaceProvider

/** Where the masking screen's pictures come from and where a picture the model makes is kept. */
interface ImageSource {
    /** The surface the on-device model draws on. */
    fun getSurfaceProvider(): SurfaceProvider

    /** Writes the picture to a file and gives back its Uri. */
    suspend fun saveImageAsFile(bitmap: Bitmap): Result<Uri>
}
