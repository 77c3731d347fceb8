package pipeline

import dimensions.Dimensions
import java.nio.FloatBuffer

/**
 * One step of the GL render pipeline: it gets the container size and the quad's vertex data,
 * renders its input textures into its own frame buffer texture and says when it must render again.
 */
interface Stage {
    suspend fun resize(containerDims: Dimensions)

    suspend fun setVertexData(position: FloatBuffer, textureCoordinates: FloatBuffer, clipTextureCoordinates: FloatBuffer)

    suspend fun renderFrame(framebufferId: Int, textures: Map<UInt, Int>, downsample: Boolean): Int

    fun needsRender(updateAspectLayers: Boolean): Boolean

    fun setState(dirty: Boolean, updated: Boolean)

    suspend fun destroy()

    suspend fun release()

    // The names the pipeline's stages call.
    fun isDirty(enabled: Boolean): Boolean = needsRender(enabled)

    fun setDirty(dirty: Boolean, enabled: Boolean) = setState(dirty, enabled)

    suspend fun reset() = destroy()
}
