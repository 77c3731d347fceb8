/*
 * Runs one frame against the shared SurfaceRenderer. It updates an FPS figure once per second and
 * sets the clear colour. It drains queued actions, then lets the program chosen by the draw mode
 * render. That result is passed to the filter renderer and then to the pending tasks.
 */
package app.render2

import android.opengl.GLES20
import android.util.Log
import app.util.ints.IntArrays
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.l_2

internal class DrawFrameCoroutine(private val renderer: SurfaceRenderer) {
    suspend operator fun invoke() {
        renderer.frameCount++
        val elapsed = System.currentTimeMillis() - renderer.startTimeMillis
        
        // FPS is recomputed only once at least a second has passed, and between updates the last
        // value is logged again; e.g. 60 frames over 1200 ms gives 60 / 1.2 = 50, then the
        // counters restart.
        if (elapsed >= 1000) {
            renderer.fpsAccumulator = renderer.frameCount / (elapsed.toDouble() * 0.001)
            renderer.frameCount = 0
            renderer.startTimeMillis = System.currentTimeMillis()
        }
        Log.d("GLRendererTAG", "onDrawFrame: ${Thread.currentThread().name} FPS -> ${renderer.fpsAccumulator} ")
        GLES20.glClearColor(0.9607f, 0.9607f, 0.9607f, 1.0f)
        l_2.runQueuedActions(renderer.pendingEvents)
        // Stays -1 when the draw mode matches neither program, and that -1 is then what
        // renderFrame and the pending tasks receive.
        val prog = Ref.IntRef().apply { element = -1 }
        val texOut = Ref.IntRef().apply { element = -1 }
        val flag = Ref.BooleanRef()
        val program2 = when(IntArrays.decrementChecked(renderer.drawMode)) {
            0 -> renderer.primaryProgram
            1 -> renderer.secondaryProgram
            else -> null
        }
        program2?.let {
            prog.element = it.render(renderer.programId)
            texOut.element = it.outputTexture()
            flag.element = it.isEnabled()
        }
        renderer.filterRenderer.renderFrame(0, mapOf(0u to prog.element), false)
        l_2.b0(renderer.pendingTasks, prog.element, renderer.programId)
    }
}
