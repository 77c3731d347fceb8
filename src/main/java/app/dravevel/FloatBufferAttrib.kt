/*
 * Exposes a float buffer as a vertex attribute that is looked up, enabled and disabled by name;
 * enable reads two floats per vertex from the current value.
 */
package app.dravevel

import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder

class FloatBufferAttrib(id: String) : Uniform(id, FloatBufferAttribValue(
    ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder()).asFloatBuffer()
)), GlDrawable {
    override fun lookupLocation(pId: Int) {
        // glGetAttribLocation returns -1 when the program has no active attribute with this name.
        location = GLES20.glGetAttribLocation(pId, name)
    }

    override fun enable() {
        val v = value as FloatBufferAttribValue
        // Two float components per vertex, tightly packed.
        GLES20.glVertexAttribPointer(location, 2, GLES20.GL_FLOAT, false, 0, v.value)
        GLES20.glEnableVertexAttribArray(location)
    }

    override fun disable() {
        GLES20.glDisableVertexAttribArray(location)
    }
}
