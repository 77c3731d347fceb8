/*
 * Installs a filter stage as the renderer's secondary program. It stops and resets any previous
 * stage, draws the new one with the renderer's buffers, gives it the viewport, and sets
 * scalex/scaley from the size.
 */
package app.render2

import app.dravevel.FloatValue
import dimensions.Dimensions
import filter.FilterStage

class ScaleUpdater(private val target: SurfaceRenderer, private val filter: FilterStage, private val size: Dimensions) {

    suspend operator fun invoke() {
        target.secondaryProgram?.let {
            it.stop()
            it.reset()
        }
        target.secondaryProgram = filter
        filter.draw(target.vertexBuffer, target.flippedVertexBuffer, target.textureBuffer)
        filter.setSource(target.viewport)
        target.shaderProgram.setUniform("scalex", FloatValue(size.width))
        target.shaderProgram.setUniform("scaley", FloatValue(size.height))
    }
}
