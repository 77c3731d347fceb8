package app.lambdas

import dimensions.Dimensions
import kotlin.NoWhenBranchMatchedException as MissingCallbackException
import gl.render.FramebufferFilter
import gl.render.GlFilter
import java.nio.FloatBuffer

/**
 * Represents a processing stage that wraps a [GlFilter] or [FramebufferFilter]
 * into the pipeline.
 *
 * @param filter the [GlFilter] to wrap
 * @param name the name of the stage
 */
class FilterStage(
    private val filter: GlFilter,
    name: String
) : PipelineStage(name) {
    override suspend fun resize(size: Dimensions) {
        filter.resize(size)
    }

    override fun isDirty(enabled: Boolean) = filter.isDirty(enabled)

    override suspend fun release() = filter.release()

    override suspend fun setBuffers(vertexBuffer: FloatBuffer, colorBuffer: FloatBuffer?, textureBuffer: FloatBuffer) = filter.setVertexData(vertexBuffer, textureBuffer)

    override suspend fun reset() = filter.reset()

    override fun setDirty(dirty: Boolean, enabled: Boolean) = filter.setDirty(dirty, enabled)

    override suspend fun render(index: Int): Int {
        // A frame is rendered only while the filter is dirty; clearing the flag afterwards makes
        // later calls reuse the last texture until something marks it dirty again.
        return if (isDirty(enabled)) {
            val id = filter.renderFrame(index, uniforms, enabled)
            setDirty(false, enabled)
            id
        } else {
            // Nothing to redraw: hand back the texture rendered last time
            when (filter) {
                is FramebufferFilter -> {
                    // The downsampled texture is returned only when downsampling is on and the
                    // stage is enabled; otherwise the full-size texture is returned.
                    if (filter.downsampling && enabled) filter.downsampledTextureId
                    else filter.textureId
                }

                else -> throw MissingCallbackException()
            }
        }
    }

    /**
     * Valid only for a FramebufferFilter; any other GlFilter makes this cast throw.
     */
    override suspend fun initFramebuffers(size: Dimensions) {
        (filter as FramebufferFilter).initFramebuffers(size)
    }
}
