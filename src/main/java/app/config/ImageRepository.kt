package app.config

import android.graphics.Bitmap
import app.art.repository.BitmapArtGeneration
import app.result2.ResultState
import app.settings.SettingsHolder

/** Enhance: sends the picture to /android/upscale and gives back the larger one, or null. */
class ImageRepository(private val api: SettingsHolder) {
    suspend fun decodeBitmapAsync(bitmap: Bitmap): Bitmap? =
        (BitmapArtGeneration(api, bitmap).generate() as? ResultState.Success<*>)?.data as Bitmap?
}
