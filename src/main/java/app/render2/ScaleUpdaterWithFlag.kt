/*
 * Installs a filter stage as the renderer's primary program. It stops and resets any previous
 * stage, then draws the new one and gives it the viewport. It sets scalex/scaley from the size and
 * finally sets drawMode to 1.
 */
package app.render2

import app.dravevel.FloatValue
import dimensions.Dimensions
import filter.FilterStage

class ScaleUpdaterWithFlag(private val target: SurfaceRenderer, private val filter: FilterStage, private val size: Dimensions) {

    suspend operator fun invoke() {
        target.primaryProgram?.let {
            it.stop()
            it.reset()
        }
        target.primaryProgram = filter
        filter.draw(target.vertexBuffer, target.flippedVertexBuffer, target.textureBuffer)
        filter.setSource(target.viewport)
        target.shaderProgram.setUniform("scalex", FloatValue(size.width))
        target.shaderProgram.setUniform("scaley", FloatValue(size.height))
        target.drawMode = 1
    }
}
