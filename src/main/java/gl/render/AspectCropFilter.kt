/*
 * Sizes a full-screen quad so that content with the aspectDims proportions either fills the
 * container and overflows it (CENTERCROP) or fits inside it (FITCROP). Each resize recomputes the
 * four corner positions in normalized device coordinates and writes them into one reused buffer.
 * That buffer becomes the program's position uniform, so the quad changes only when resize runs.
 */
package gl.render

import android.opengl.Matrix
import dimensions.Dimensions
import app.dravevel.BufferValue
import app.dravevel.GlProgram
import app.dravevel.MatrixValue
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

class AspectCropFilter(
    private val aspectDims: Dimensions,
    program: GlProgram,
    private val cropMode: CropMode
) : GlFilter(program) {
    /**
     * Holds eight floats, two per corner. It is direct and native-ordered so GL can read it, and
     * every resize reuses it.
     */
    private val vertexBuffer: FloatBuffer =
        ByteBuffer.allocateDirect(NUM_VERTEX_DIMENSIONS * NUM_VERTEX * Float.SIZE_BYTES)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
    private val orthographic = false

    private var containerDims = Dimensions(-1, -1)

    override suspend fun resize(containerDims: Dimensions) {
        super.resize(containerDims)
        this.containerDims = containerDims

        val widthRatio = containerDims.width.toFloat() / aspectDims.width
        val heightRatio = containerDims.height.toFloat() / aspectDims.height
        // Takes the larger of the two scale ratios. For example, a 1000x500 container with a
        // 100x100 aspect gives ratios 10 and 5, so fitRatio is 10, adjX is 1 and adjY is 2.
        val fitRatio = if (widthRatio < heightRatio) {
            heightRatio
        } else {
            widthRatio
        }

        val adjX =
            ((aspectDims.width.toFloat() * fitRatio) / containerDims.width)
        val adjY =
            ((aspectDims.height.toFloat() * fitRatio) / containerDims.height)
        val vertices = FloatArray(NUM_VERTEX_DIMENSIONS * NUM_VERTEX)

        // Corners go top-left, top-right, bottom-left, bottom-right, the order a four-vertex
        // triangle strip needs. In the example, CENTERCROP spans x ±1 and y ±2, which overflows
        // vertically. FITCROP uses swapped reciprocals, giving x ±0.5 and y ±1: a 500x500 square
        // inside the container.
        when (cropMode) {
            CropMode.CENTERCROP -> {
                vertices[0] = -1f * adjX
                vertices[1] = 1f * adjY
                vertices[2] = 1f * adjX
                vertices[3] = vertices[1]
                vertices[4] = vertices[0]
                vertices[5] = -1f * adjY
                vertices[6] = vertices[2]
                vertices[7] = vertices[5]
            }
            CropMode.FITCROP -> {
                vertices[0] = (-1f / adjY)
                vertices[1] = (1f / adjX)
                vertices[2] = (1f / adjY)
                vertices[3] = vertices[1]
                vertices[4] = vertices[0]
                vertices[5] = (-1f / adjX)
                vertices[6] = vertices[2]
                vertices[7] = vertices[5]
            }
        }

        if (orthographic) {
            val proj = FloatArray(16)
            Matrix.orthoM(
                proj,
                0,
                -1f,
                1f,
                -1f * (containerDims.height.toFloat() / containerDims.width.toFloat()),
                1f * (containerDims.height.toFloat() / containerDims.width.toFloat()),
                -1f,
                1f
            )
            (containerDims.height.toFloat() / containerDims.width.toFloat()).let { ratio ->
                vertices[1] = ratio * vertices[1]
                vertices[3] = ratio * vertices[3]
                vertices[5] = ratio * vertices[5]
                vertices[7] = ratio * vertices[7]
            }

            program.setUniform("orthographicMatrix", MatrixValue(proj))
        }
        // Rewinding after put lets readers start at the first float and lets the next resize
        // overwrite the data. Without it, a second put would overflow the eight-float capacity.
        vertexBuffer.put(vertices).position(0)
        program.setUniform("position", BufferValue(vertexBuffer))
    }

    companion object {
        private const val NUM_VERTEX_DIMENSIONS = 2
        private const val NUM_VERTEX = 4
    }
}
