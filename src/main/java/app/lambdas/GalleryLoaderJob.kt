package app.lambdas

import ad.webview.FrameUtils
import android.graphics.Bitmap
import kotlin.coroutines.Continuation

/**
 * Render hook of a [CounterStage]: on the next render it uploads [bitmap] into the stage's
 * texture, replacing the picture the texture held.
 */
class GalleryLoaderJob(
    private val stage: CounterStage,
    private val bitmap: Bitmap,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        stage.boxCount = FrameUtils.loadTexture(bitmap, stage.boxCount)
    }
}
