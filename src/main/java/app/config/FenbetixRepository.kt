/*
 * Each call wraps the in-painting payload in a new PromptArtGeneration and returns its generate
 * result. Callers invoke the repository object directly, because it is a suspend function type.
 */
package app.config

import android.graphics.Bitmap
import app.art.repository.PromptArtGeneration
import app.result2.ResultState
import app.settings.SettingsHolder
import imagepayload.ImageInpaintPayload

/** In-painting request: POST /android/edits/inpaint. */
class FenbetixRepository(private val api: SettingsHolder) : suspend (ImageInpaintPayload) -> ResultState<Bitmap> {
    /**
     * A fresh request object is made per call; nothing is cached between in-painting requests.
     */
    override suspend fun invoke(payload: ImageInpaintPayload): ResultState<Bitmap> = PromptArtGeneration(api, payload).generate()
}
