/*
 * Draws one textured quad into this stage's own framebuffer texture and returns the id of the
 * texture it wrote. Each renderFrame binds either the full-size or the downsampled target, binds
 * the input textures by unit, renders the program and then its drawables. The program's dirty and
 * updated flags decide whether a redraw is needed. Destroy and release reset both texture ids to
 * -1, so initFramebuffers allocates new ones.
 */
package gl.render

import android.opengl.GLES20.GL_COLOR_BUFFER_BIT
import android.opengl.GLES20.GL_DEPTH_BUFFER_BIT
import android.opengl.GLES20.GL_TRIANGLE_STRIP
import android.opengl.GLES20.glClear
import android.opengl.GLES20.glDeleteTextures
import android.opengl.GLES20.glDrawArrays
import android.opengl.GLES20.glViewport
import app.dravevel.BufferValue
import app.dravevel.GlDrawable
import app.dravevel.GlProgram
import app.dravevel.TextureValue
import app.dravevel.Uniform
import glutil.bindFramebuffer
import glutil.deleteTextures
import java.nio.FloatBuffer

open class GlFilter @JvmOverloads constructor(protected val program: GlProgram, downsampling: Boolean = false) :
    FramebufferFilter(downsampling) {

    override suspend fun setVertexData(
        position: FloatBuffer,
        textureCoordinates: FloatBuffer,
        clipTextureCoordinates: FloatBuffer
    ) {
        // The clip coordinates become the inputTextureCoordinate uniform; the plain
        // textureCoordinates argument is not used.
        setVertexData(position, clipTextureCoordinates)
    }

    open suspend fun setVertexData(
        position: FloatBuffer,
        textureCoordinates: FloatBuffer
    ) {
        program.apply {
            link()
            setUniform("position", BufferValue(position))
            setUniform("inputTextureCoordinate", BufferValue(textureCoordinates))
        }
    }

    override suspend fun renderFrame(
        framebufferId: Int,
        textures: Map<UInt, Int>,
        downsample: Boolean
    ): Int {
        // The downsampled target is used only when this filter was built with downsampling and the
        // caller asks for it. The viewport uses the same integer division as the texture
        // allocation, so a 4000x3000 frame with factor 3 draws into 1333x1000.
        if (downsampling && downsample) {
            bindFramebuffer(framebufferId, downsampledTextureId)
            glViewport(
                0,
                0,
                frameSize.width / downsampleFactor,
                frameSize.height / downsampleFactor
            )
        } else {
            bindFramebuffer(framebufferId, textureId)
            glViewport(0, 0, frameSize.width, frameSize.height)
        }

        glClear(GL_COLOR_BUFFER_BIT or GL_DEPTH_BUFFER_BIT)

        textures.forEach { (texUnit, texId) ->
            val uniformName = when (texUnit) {
                0u -> "inputImageTexture"
                else -> "inputImageTexture${texUnit + 1u}"
            }
            program.setUniform(uniformName, TextureValue(texId, texUnit.toInt()))
        }

        program.render()
        // Four vertices in a triangle strip cover the quad set through the position uniform.
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4)
        program.drawables.forEach(GlDrawable::draw)
        return if (downsampling && downsample) downsampledTextureId else textureId
    }

    /**
     * A downsampling filter asked about aspect layers answers from updated; every other case
     * answers from dirty.
     */
    override fun needsRender(updateAspectLayers: Boolean): Boolean = when {
        downsampling && updateAspectLayers -> program.updated
        else -> program.dirty
    }

    override suspend fun destroy() {
        deleteTextures(textureId, downsampledTextureId)
        textureId = -1
        downsampledTextureId = -1
    }

    override suspend fun release() {
        // Only checks the uniform values; their textures are not released here.
        program.uniforms.forEach { (_, uniform) ->
            uniform as Uniform
        }

        glDeleteTextures(2, intArrayOf(textureId, downsampledTextureId), 0)
        textureId = -1
        downsampledTextureId = -1
        setState(dirty = true, updated = true)
    }

    override fun setState(dirty: Boolean, updated: Boolean) {
        when {
            downsampling && updated -> {
                // Here updated takes the dirty value, while dirty can only be raised. For example,
                // setState(false, true) clears updated but leaves dirty as it was.
                program.updated = dirty
                if (dirty) {
                    program.dirty = dirty
                }
            }
            else -> program.dirty = dirty
        }
    }
}
