package app.dravevel

import android.opengl.GLES20

/**
 * A named program input and its value. The location is looked up once the program is linked;
 * -1 means the program has no active input of that name.
 */
open class Uniform(val name: String, var value: UniformValue) {
    var location = -1

    open fun lookupLocation(pId: Int) {
        location = when (value) {
            is BufferValue, is FloatBufferAttribValue -> GLES20.glGetAttribLocation(pId, name)
            else -> GLES20.glGetUniformLocation(pId, name)
        }
    }

    fun resolveLocation(pId: Int) {
        lookupLocation(pId)
    }

    /** Hands the value to the bound program. */
    open fun upload() {
        if (location < 0) return
        when (val v = value) {
            is FloatValue -> GLES20.glUniform1f(location, v.value)
            is MatrixValue -> GLES20.glUniformMatrix4fv(location, 1, false, v.value, 0)
            is TextureValue -> {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + v.unit)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, v.textureId)
                GLES20.glUniform1i(location, v.unit)
            }
            is BufferValue -> {
                GLES20.glVertexAttribPointer(location, 2, GLES20.GL_FLOAT, false, 0, v.value)
                GLES20.glEnableVertexAttribArray(location)
            }
            is FloatBufferAttribValue -> (this as? GlDrawable)?.enable()
            else -> {}
        }
    }
}

/** A uniform that is also drawn each frame; by default drawing uploads nothing more. */
open class BaseUniform(name: String, value: UniformValue) : Uniform(name, value) {
    open fun draw() {}

    open fun reset() {}
}

/** Uploads the current value of one uniform; queued by [GlProgram.setUniform]. */
class UniformUpdate(private val uniform: Uniform) : () -> Unit {
    override fun invoke() {
        uniform.upload()
    }
}
