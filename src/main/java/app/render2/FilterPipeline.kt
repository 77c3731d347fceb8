/*
 * Renders a fixed placeholder image through an aspect-cropping GL filter as a pipeline stage. draw
 * uploads the placeholder bitmap into a texture, keeps its id in frameIndex, and sets up vertex
 * data and framebuffers. runLocked then renders a frame with that texture on unit 0. reset deletes
 * the texture and sets frameIndex back to -1, so draw must run again before the next render. The
 * stage reports index -1 and is never dirty.
 */
package app.render2

import app.dravevel.GlProgram
import app.image2.SizedImage
import dimensions.Dimensions
import filter.FilterStage
import gl.render.AspectCropFilter
import gl.render.renderFrame
import gl.render.setVertexData
import s.ProgramSource as ShaderSource
import ad.webview.FrameUtils
import java.nio.FloatBuffer

class FilterPipeline(size: Int, private val placeHolder: SizedImage) : FilterStage {
    private val source = com.bumptech.glide.g_2.C(placeHolder).a(size)
    /**
     * Uses FITCROP mode. The fragment shader samples only inputImageTexture, so each output pixel
     * is the placeholder's texel at the interpolated coordinate.
     */
    private val processor = AspectCropFilter(source, GlProgram(ShaderSource(
        """
            attribute vec4 position;
            attribute vec4 inputTextureCoordinate;
            
            varying vec2 textureCoordinate;
            
            void main()
            {
                gl_Position = position;
                textureCoordinate = inputTextureCoordinate.xy;
            }
            """,
        """
            varying highp vec2 textureCoordinate;
            uniform sampler2D inputImageTexture;
            uniform sampler2D inputImageTexture2;
            
            void main()
            {
                 gl_FragColor = texture2D(inputImageTexture, textureCoordinate);
            } 
            """, com.bumptech.glide.d_2.k())), gl.render.CropMode.FITCROP)

    /**
     * Holds -1 until draw uploads a texture, and again after reset.
     */
    private var frameIndex = -1
    private val lock = aa.c_2.c()

    override suspend fun index(): Int = -1

    override suspend fun isDirty(): Boolean = false

    override suspend fun runLocked(idx: Int): Any? {
        lock.f(null)
        try {
            // Maps texture unit 0 to frameIndex, so before draw this passes -1. The finally block
            // runs even when rendering throws.
            return processor.renderFrame(idx, mapOf(Pair(0u, frameIndex)), false)
        } finally {
            lock.h(null)
        }
    }

    override suspend fun reset() {
        FrameUtils.deleteTexture(frameIndex)
        frameIndex = -1
        processor.reset()
    }

    override suspend fun draw(vertexBuffer: FloatBuffer, surfaceBuffer: FloatBuffer, textureBuffer: FloatBuffer) {
        frameIndex = FrameUtils.loadTexture(SizedImage.getBitmap(placeHolder), frameIndex)
        processor.setVertexData(vertexBuffer, textureBuffer)
        processor.initFramebuffers(source)
    }

    override suspend fun stop() {
        processor.stop()
    }

    override suspend fun setSource(otherTex: Dimensions) {
        processor.setSource(otherTex)
    }
}
