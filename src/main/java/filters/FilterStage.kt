package filters

import dimensions.Dimensions
import java.nio.FloatBuffer

/**
 * Something the surface renderer draws as its primary or secondary program: a placeholder
 * pipeline or a whole filter graph. Callers know it under three sets of names (the renderer's,
 * the placeholder pipeline's and the graph's); each set hands on to another, so an implementation
 * overrides one set.
 */
interface FilterStage {
    // The renderer's names.
    suspend fun render(programId: Int): Int = computeLevel(programId)

    suspend fun outputTexture(): Int = index()

    suspend fun isEnabled(): Boolean = isDirty()

    suspend fun onSizeChanged(size: Dimensions): Unit = setSource(size)

    // The placeholder pipeline's names.
    suspend fun index(): Int = resolveResultCode()

    suspend fun isDirty(): Boolean = isValid

    suspend fun runLocked(idx: Int): Any? = computeLevel(idx)

    suspend fun reset()

    suspend fun draw(vertexBuffer: FloatBuffer, surfaceBuffer: FloatBuffer, textureBuffer: FloatBuffer): Unit =
        processBuffers(vertexBuffer, surfaceBuffer, textureBuffer)

    suspend fun stop(): Unit = release()

    suspend fun setSource(size: Dimensions): Unit = applyFilter(size)

    // The graph's names.
    val isValid: Boolean get() = false

    fun resolveResultCode(): Int = -1

    suspend fun computeLevel(level: Int): Int = runLocked(level) as Int

    suspend fun processBuffers(vertexBuffer: FloatBuffer, normalBuffer: FloatBuffer, colorBuffer: FloatBuffer): Unit =
        draw(vertexBuffer, normalBuffer, colorBuffer)

    suspend fun release(): Unit = stop()

    suspend fun applyFilter(dimensions: Dimensions): Unit = setSource(dimensions)
}
