package ad.webview

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Shared helpers: the Remote Config client and the GL shader and texture loading of the image
 * filters.
 */
object FrameUtils {

    @JvmStatic
    fun remoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    @JvmStatic
    fun getInstance(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /** Remote Config read as whole numbers (the dialogue thresholds). */
    @JvmStatic
    fun config(): IntConfig = IntConfig

    object IntConfig {
        fun getInt(key: String): Int = FirebaseRemoteConfig.getInstance().getLong(key).toInt()
    }

    /** Compiles a shader of [type]; 0 when it does not compile. */
    @JvmStatic
    fun loadShader(type: Int, source: String): Int {
        val compiled = IntArray(1)
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0)
        if (compiled[0] == 0) {
            Log.d("GLUtilsTAG", "Compilation\n" + GLES20.glGetShaderInfoLog(shader))
            return 0
        }
        return shader
    }

    @JvmStatic
    fun loadTexture(bitmap: Bitmap, textureId: Int): Int =
        loadTexture(bitmap, textureId, GLES20.GL_CLAMP_TO_EDGE, false)

    /**
     * Uploads [bitmap]: into a new texture (wrapping by [wrap]) when [textureId] is -1, else over
     * the existing one. Returns the texture id.
     */
    @JvmStatic
    fun loadTexture(bitmap: Bitmap, textureId: Int, wrap: Int, recycle: Boolean): Int {
        val textures = IntArray(1)
        if (textureId == -1) {
            GLES20.glGenTextures(1, textures, 0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0])
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, wrap.toFloat())
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, wrap.toFloat())
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        } else {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, bitmap)
            textures[0] = textureId
        }
        if (recycle) {
            bitmap.recycle()
        }
        return textures[0]
    }

    @JvmStatic
    fun deleteTexture(textureId: Int) {
        GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
    }
}
