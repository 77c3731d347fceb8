package app.lambdas

import ad.webview.FrameUtils
import app.image2.SizedImage
import java.nio.FloatBuffer

/**
 * Represents a processing stage that uploads the bitmap of a [SizedImage] as a texture.
 *
 * @param bmpGetter the [SizedImage] to upload
 * @param name the name of the stage
 */
class CounterStage(
    private val bmpGetter: SizedImage,
    name: String
) : PipelineStage(name) {
    /**
     * Texture id, -1 until setBuffers loads the bitmap and again after reset.
     */
    internal var boxCount: Int = -1
    var dirty: Boolean = false
    var onRender: (suspend () -> Unit)? = null

    /**
     * onRender runs on every call, dirty or not, and the current texture id is always returned.
     */
    override suspend fun render(index: Int): Int {
        onRender?.invoke()
        dirty = false
        return boxCount
    }

    override suspend fun release() {
        FrameUtils.deleteTexture(boxCount)
    }

    override suspend fun setBuffers(vertexBuffer: FloatBuffer, colorBuffer: FloatBuffer?, textureBuffer: FloatBuffer) {
        boxCount = FrameUtils.loadTexture(SizedImage.getBitmap(bmpGetter), boxCount)
    }

    override suspend fun reset() {
        FrameUtils.deleteTexture(boxCount)
        boxCount = -1
        // Marks the stage dirty so the emptied texture is reloaded.
        dirty = true
    }

    override fun setDirty(dirty: Boolean, enabled: Boolean) {
        this.dirty = dirty
    }

    override fun isDirty(enabled: Boolean): Boolean {
        return dirty
    }
}
