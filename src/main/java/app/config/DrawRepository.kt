/*
 * Each call wraps the remix payload in a new PromptArtWithSize and returns its generate result.
 * Callers invoke the repository object itself, because it is a suspend function type.
 */
package app.config

import android.graphics.Bitmap
import app.art.repository.PromptArtWithSize
import app.result2.ResultState
import app.settings.SettingsHolder
import imagepayload.RemixImagePayload

/** Image remix request: POST /android/edits/remix. */
class DrawRepository(private val api: SettingsHolder) : suspend (RemixImagePayload) -> ResultState<Bitmap> {
    /**
     * No state is kept between calls, so each remix is a separate request.
     */
    override suspend fun invoke(payload: RemixImagePayload): ResultState<Bitmap> = PromptArtWithSize(api, payload).generate()
}
