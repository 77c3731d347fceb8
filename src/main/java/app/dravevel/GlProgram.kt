/*
 * Builds a GL shader program from a source, keeps its uniforms in a table keyed by name, and draws
 * the uniforms that are also drawables. link must run first, in the GL context: it sets programId,
 * resolves each uniform's location and sends every starting value. setUniform stores a new value
 * and queues an update, and render applies that queue before drawing, so each change shows on the
 * next frame.
 */
package app.dravevel

import android.opengl.GLES20
import android.util.Log
import ad.webview.FrameUtils
import java.util.concurrent.ConcurrentLinkedQueue

class GlProgram(val source: s.ProgramSource) {

    var programId = -1
    var dirty = false
    var updated = false
    val uniforms: LinkedHashMap<String, Uniform>
    val drawables: ArrayList<GlDrawable>
    val updateQueue = ConcurrentLinkedQueue<UniformUpdate>()

    init {
        // LinkedHashMap keeps the source's order; if two uniforms share a name, the later one
        // replaces the earlier.
        uniforms = source.uniforms.associateBy { it.name }.toMap(LinkedHashMap<String, Uniform>())
        // Drawables are drawn in this same order on each render.
        drawables = uniforms.values.filterIsInstance<GlDrawable>().toCollection(ArrayList<GlDrawable>())
    }

    suspend fun link() {
        var vertexShaderID: Int
        var fragmentShaderID: Int
        var program: Int
        val link = IntArray(1)
        val vertexShaderSource = source.vertexShaderSource
        val fragmentShaderSource = source.fragmentShaderSource

        vertexShaderID = FrameUtils.loadShader(
                GLES20.GL_VERTEX_SHADER, vertexShaderSource)
        if (vertexShaderID == 0) {
            Log.d("GLUtilsTAG", "Vertex Shader Failed")
            program = 0
        } else {
            fragmentShaderID = FrameUtils.loadShader(
                    GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource)
            if (fragmentShaderID == 0) {
                Log.d("GLUtilsTAG", "Fragment Shader Failed")
                program = 0
            } else {
                program = GLES20.glCreateProgram()
                GLES20.glAttachShader(program, vertexShaderID)
                GLES20.glAttachShader(program, fragmentShaderID)
                GLES20.glLinkProgram(program)
                GLES20.glGetProgramiv(
                        program, GLES20.GL_LINK_STATUS, link, 0)
                // A link status of zero means linking failed, and program becomes 0, as it does
                // when a shader fails above.
                if (link[0] <= 0) {
                    Log.d("GLUtilsTAG", "Linking Failed")
                    program = 0
                } else {
                    // free shaders
                    GLES20.glDeleteShader(vertexShaderID)
                    GLES20.glDeleteShader(fragmentShaderID)
                }
            }
        }
        // Until link runs, programId stays -1.
        programId = program
        GLES20.glUseProgram(programId)
        uniforms.values.map {
            it.resolveLocation(programId)
        }
        // Sends each uniform's current value once, so the first frame does not depend on
        // setUniform calls.
        uniforms.values.forEach { UniformUpdate(it).invoke() }
    }

    suspend fun render() {
        GLES20.glUseProgram(programId)
        // applies the queued uniform updates
        kotlin.jvm.internal.l_2.runQueuedActions(updateQueue)
        drawables.forEach { it.draw() }
    }

    fun setUniform(name: String, value: UniformValue) {
        // Names not in the table are ignored, and both flags stay unchanged.
        uniforms[name]?.let {
            it.value = value
            updateQueue.add(UniformUpdate(it))
            dirty = true
            updated = true
        }
    }
}
