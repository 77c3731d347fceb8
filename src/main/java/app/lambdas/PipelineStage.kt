package app.lambdas

import dimensions.Dimensions
import java.nio.FloatBuffer

/**
 * One named vertex of a filter graph. Subclasses draw their frame into a texture; the graph
 * feeds each stage the textures of its inputs (by port) and asks for its texture in turn.
 */
abstract class PipelineStage(val name: String) {
    /** Whether the stage renders at reduced size this frame. */
    var enabled: Boolean = false

    /** The input textures by port: port 0 is the main input. */
    val uniforms: MutableMap<UInt, Int> = mutableMapOf()

    open suspend fun resize(size: Dimensions) {}

    open suspend fun initFramebuffers(size: Dimensions) {}

    abstract fun isDirty(enabled: Boolean): Boolean

    abstract fun setDirty(dirty: Boolean, enabled: Boolean)

    abstract suspend fun release()

    abstract suspend fun setBuffers(vertexBuffer: FloatBuffer, colorBuffer: FloatBuffer?, textureBuffer: FloatBuffer)

    abstract suspend fun reset()

    /** Renders into framebuffer [index] and returns the texture drawn (or kept). */
    abstract suspend fun render(index: Int): Int

    // The graph's names for the steps above.
    suspend fun applyFilter(dimensions: Dimensions) = resize(dimensions)

    suspend fun processBuffers(vertexBuffer: FloatBuffer, normalBuffer: FloatBuffer, colorBuffer: FloatBuffer) =
        setBuffers(vertexBuffer, normalBuffer, colorBuffer)

    suspend fun renderOutput(dimensions: Dimensions) = initFramebuffers(dimensions)

    fun isEnabled(enabled: Boolean): Boolean = isDirty(enabled)

    suspend fun resolveInt(level: Int): Int = render(level)

    /** A new texture on [port]; the stage redraws when it changed or the input redrew. */
    fun notifyInput(port: Int, texture: Int, dirty: Boolean) {
        val previous = uniforms.put(port.toUInt(), texture)
        if (dirty || previous != texture) setDirty(true, enabled)
    }
}
