/*
 * A texture uniform that, on each draw, binds its texture to the unit it names and points the
 * sampler uniform at that unit.
 */
package app.dravevel

import android.opengl.GLES20

class TextureBinding(name: String, textureValue: app.dravevel.TextureValue): BaseUniform(name, textureValue), GlDrawable {

    override fun draw() {
        val value = value as TextureValue
        val unit = value.unit

        // A unit of 2 selects GL_TEXTURE2.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, value.textureId)
        GLES20.glUniform1i(location, unit)
    }

    override fun reset() { }
}
