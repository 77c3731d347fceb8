package gl.render

import dimensions.Dimensions
import glinfo.maxTextureSize
import glutil.createTexture
import pipeline.Stage
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * A [Stage] that renders using a target frame buffer. [initFramebuffers] must be called before [renderFrame].
 */
abstract class FramebufferFilter(val downsampling: Boolean) : Stage {
    var textureId = -1
    var downsampledTextureId = -1
    protected var downsampleFactor = 1
    protected var frameSize = Dimensions(0, 0)

    override suspend fun resize(containerDims: Dimensions) {
    }

    suspend fun initFramebuffers(frameSize: Dimensions) {
        this.frameSize = frameSize

        // Textures are created only on the first call. Later calls update frameSize but keep the
        // textures at the first size until textureId is reset to -1.
        if (textureId == -1) {
            textureId = createTexture(frameSize.width, frameSize.height)

            if (downsampling) {
                // Pick a factor that brings the frame's larger side down to about the texture size
                // divided by DOWNSAMPLE_RES_MULTIPLIER. The frame width/height may not divide evenly by it.
                val textureSize = maxTextureSize(4000).toFloat()
                val originalSize = max(frameSize.width, frameSize.height).toFloat()
                // For example, with a texture size of 4000 and a 2000 px side: 4 / (4000 / 2000) =
                // 2. A 500 px side gives 0.5, which is clamped to 1.
                downsampleFactor =
                    max(1f, DOWNSAMPLE_RES_MULTIPLIER / (textureSize / originalSize)).roundToInt()
                // Integer division truncates, so a 1001 px width with factor 2 gives 500.
                downsampledTextureId = createTexture(
                    frameSize.width / downsampleFactor,
                    frameSize.height / downsampleFactor
                )
            }
        }
    }

    companion object {
        // Ratio of the texture size to the larger side of the downsampled texture.
        private const val DOWNSAMPLE_RES_MULTIPLIER = 4
    }
}
