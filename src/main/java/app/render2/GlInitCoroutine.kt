/*
 * One-time GL setup: creates a framebuffer whose name is kept in programId, gives the vertex and
 * texture buffers to the filter renderer, names the current thread, and binds the grid bitmap,
 * loaded as a repeating texture, to the shader's second input.
 */
package app.render2

import android.graphics.BitmapFactory
import android.opengl.GLES20
import app.dravevel.TextureValue
import com.mirator.drawai.R
import ad.webview.FrameUtils

internal class GlInitCoroutine(private val renderer: SurfaceRenderer) {
    suspend operator fun invoke() {
        val arr = IntArray(1)
        // Needs a current GL context; one name is generated and arr[0] holds it.
        GLES20.glGenFramebuffers(1, arr, 0)
        renderer.programId = arr[0]
        
        renderer.filterRenderer.setVertexData(renderer.surfaceCubeBuffer, renderer.textureBuffer)
        
        Thread.currentThread().name = "GLThread"
        
        val gridUnit = BitmapFactory.decodeResource(renderer.context.resources, R.drawable.gridunit)
        val bitmapTex = FrameUtils.loadTexture(gridUnit, -1, GLES20.GL_REPEAT, true)
        // Set input texture ID
        renderer.shaderProgram.set("inputImageTexture2", TextureValue(bitmapTex, 1))
    }
}
