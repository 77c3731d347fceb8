/*
 * Each call wraps the text-to-image payload in a new PromptArtWithStyle and returns its generate
 * result. Callers invoke the repository object directly, because it is a suspend function type.
 */
package app.config

import android.graphics.Bitmap
import app.art.repository.PromptArtWithStyle
import app.result2.ResultState
import app.settings.SettingsHolder
import imagepayload.TextToImagePayload

/** Text-to-image request: POST /android/generations through the remote data source. */
class PromptRepository(private val api: SettingsHolder) : suspend (TextToImagePayload) -> ResultState<Bitmap> {
    /**
     * No state is kept between calls, so each generation is a separate request.
     */
    override suspend fun invoke(payload: TextToImagePayload): ResultState<Bitmap> = PromptArtWithStyle(api, payload).generate()
}
