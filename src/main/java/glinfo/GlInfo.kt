package glinfo

import android.opengl.GLES20

/** The GL's largest texture side, or the fallback when the GL reports none. */
fun maxTextureSize(fallback: Int): Int {
    val size = IntArray(1)
    GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, size, 0)
    return if (size[0] > 0) size[0] else fallback
}
