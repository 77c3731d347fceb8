/*
 * Applies a new surface size: records it, sets the GL viewport, rebuilds the filter renderer's
 * downsampling and framebuffers, then notifies each program that is present.
 */
package app.render2

import android.opengl.GLES20
import dimensions.Dimensions

internal class ViewportSetupCoroutine(private val renderer: SurfaceRenderer, private val width: Int, private val height: Int) {
    suspend operator fun invoke() {
        renderer.viewport = Dimensions(width, height)
        // Set the OpenGL viewport
        GLES20.glViewport(0, 0, width, height)

        // Update renderer configuration
        with(renderer.filterRenderer) {
            // Both calls read renderer.viewport, so it must be stored first; downsampling is
            // updated before the framebuffers are built.
            updateDownsampling(renderer.viewport)
            initFramebuffers(renderer.viewport)
        }
        
        // Update pipeline configs
        renderer.primaryProgram?.onSizeChanged(renderer.viewport)
        renderer.secondaryProgram?.onSizeChanged(renderer.viewport)
    }
}
