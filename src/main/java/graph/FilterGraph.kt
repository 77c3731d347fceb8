/*
 * Runs a directed graph of pipeline stages and then a fixed final aspect-correction stage. build()
 * holds the mutex while it runs an optional configuration block, maps each source vertex to its
 * active edges, rejects graphs with more than one output vertex, and sorts the vertices so each
 * comes after its inputs. computeLevel walks that order, resolves each vertex and passes its
 * result to the destinations of its active edges, then feeds the last result to the final stage.
 * The other overrides call every vertex in map order and then the final stage, so computeLevel
 * gives useful results only after build has run.
 */
package graph

import app.lambdas.PipelineStage
import com.bumptech.glide.d_2
import dimensions.Dimensions
import gl.render.AspectCropFilter
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import stage.FilterStage
import java.nio.FloatBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Edge sources and destinations are Ints converted with toUInt before lookup, so they must match
 * keys of vertices; aspectCropMode is a CropMode ordinal.
 */
class FilterGraph(
    val baseDimensions: Dimensions,
    val vertices: Map<UInt, PipelineStage>,
    val edges: Map<UInt, Edge>,
    aspectCropMode: Int,
) : FilterStage {

    private val mutex = Mutex()

    val enabled = true
    /**
     * Last vertex result stored by computeLevel; it stays -1 until then.
     */
    var resultCode: Int = -1

    override val isValid: Boolean
        get() = valid

    override fun resolveResultCode(): Int {
        return resultCode
    }

    /**
     * computeLevel sets this false, and it becomes true again only if some vertex reports enabled.
     */
    private var valid = true

    /**
     * Source vertex id mapped to the ids of the active edges leaving it; refilled by
     * buildAdjacency.
     */
    private val adjacencyMap = ConcurrentHashMap<UInt, MutableList<UInt>>()

    /**
     * Vertex ids in dependency order; empty before build and after a cycle is found.
     */
    private val sortedNodes = ConcurrentLinkedQueue<UInt>()

    private val finalStage: app.lambdas.NamedFilterStage

    init {
        // The vertex shader passes position and texture coordinate through, and the fragment
        // shader copies only inputImageTexture.
        val shaderAttributes = emptyList<app.dravevel.Uniform>()
        val glProgram =
            s.ProgramSource(
                "\n            attribute vec4 position;\n            attribute vec4 inputTextureCoordinate;\n            \n            varying vec2 textureCoordinate;\n            \n            void main()\n            {\n                gl_Position = position;\n                textureCoordinate = inputTextureCoordinate.xy;\n            }\n            ",
                "\n            varying highp vec2 textureCoordinate;\n            uniform sampler2D inputImageTexture;\n            uniform sampler2D inputImageTexture2;\n            \n            void main()\n            {\n                 gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n            } \n            ",
                shaderAttributes
            )
        val filterShader = app.dravevel.GlProgram(glProgram)
        // An aspectCropMode outside the CropMode ordinals throws during construction.
        val finalAspect = AspectCropFilter(baseDimensions, filterShader, gl.render.CropMode.values()[aspectCropMode])

        finalStage = app.lambdas.NamedFilterStage(
            finalAspect, name = "Final Aspect Correction"
        )
    }

    /**
     * This follows the iteration order of vertices, not sortedNodes.
     */
    override suspend fun applyFilter(dimensions: Dimensions) {
        vertices.values.forEach { it.applyFilter(dimensions) }
        finalStage.applyFilter(dimensions)
    }

    override suspend fun reset() = mutex.withLock {
        vertices.values.forEach { it.reset() }
        finalStage.reset()
    }

    override suspend fun processBuffers(
        vertexBuffer: FloatBuffer,
        normalBuffer: FloatBuffer,
        colorBuffer: FloatBuffer
    ) {
        vertices.values.forEach { it.processBuffers(vertexBuffer, normalBuffer, colorBuffer,) }
        finalStage.processBuffers(vertexBuffer, normalBuffer, colorBuffer)
        processFinalStage(baseDimensions)
    }

    override suspend fun release() = mutex.withLock {
        vertices.values.forEach { it.release() }
        finalStage.release()
    }

    private fun getNeighbors(vertexId: Int): MutableList<UInt> {
        // getOrPut stores the empty list it creates, so looking up a vertex with no edges adds a
        // key.
        return adjacencyMap.getOrPut(vertexId.toUInt()) { mutableListOf() }
    }

    override suspend fun computeLevel(level: Int): Int {
        var enable = false

        var resultCode = -1
        return mutex.withLock {
            valid = false

            // For edges A→B and B→C the order is A, B, C, so B is notified of A's result on that
            // edge's connectionPort before B resolves.
            for (vertexId in sortedNodes) {

                val currentVertex = vertices[vertexId]!!
                currentVertex.enabled = false
                enable = currentVertex.isEnabled(false)
                resultCode = currentVertex.resolveInt(level)
                valid = valid || enable
                adjacencyMap[vertexId]?.forEach { edge ->
                    val edgeData = edges[edge]!!

                    val destVertex = vertices[edgeData.destination.toUInt()]!!
                    destVertex.notifyInput(edgeData.connectionPort, resultCode, enable)
                }
            }
            // This is the result of the last sorted vertex, or -1 when sortedNodes is empty.
            this.resultCode = resultCode

            // enabled is a val fixed to true, so the final stage's resolved value is what gets
            // returned.
            if (enabled) {
                finalStage.notifyInput(0, resultCode, enable)
                finalStage.resolveInt(level)
            } else {
                resultCode
            }
        }
    }

    private suspend fun processFinalStage(dimensions: Dimensions) {

        vertices.values.forEach {
            it.renderOutput(dimensions)
        }
        finalStage.renderOutput(dimensions)
    }

    suspend fun build(
        block: (FilterGraph.() -> Unit)?
    ) {
        mutex.withLock {
            // The block runs before the adjacency rebuild, so the checks and sort see whatever it
            // set up.
            block?.invoke(this)
            buildAdjacency()
            checkSingleOutput()
            topologicalSort()
        }
    }

    private fun buildAdjacency() {
        // Clearing first keeps a repeated build from keeping edges that have since become
        // inactive.
        adjacencyMap.clear()
        edges.keys.filter { key -> edges[key]!!.active }.forEach { key ->
            val edge = edges[key]!!
            val neighbors = getNeighbors(edge.source)
            neighbors.add(key)
            adjacencyMap[edge.source.toUInt()] = neighbors
        }
    }

    // Kahn's algorithm: orders the vertices so each one comes after all of its inputs
    private fun topologicalSort() {
        sortedNodes.clear()
        // Every vertex starts at zero incoming active edges, so vertices with no inputs join the
        // queue below.
        val inDegree = vertices.keys.associateWith { 0 }.toMutableMap()
        adjacencyMap.values.forEach { edgeList ->
            edgeList.forEach { edge ->
                val destination = edges[edge]!!.destination
                inDegree[destination.toUInt()] =
                    inDegree.getOrPut(destination.toUInt()) { 0 } + 1
            }
        }

        // With A→B and A→C only A starts here; removing A brings B and C to zero, and they are
        // added in edge order.
        val queue = vertices.keys.filter { inDegree[it] == 0 }.toMutableList()
        while (queue.isNotEmpty()) {
            val current = queue.removeFirst().toInt()
            sortedNodes.add(current.toUInt())
            getNeighbors(current).forEach { edge ->
                inDegree[edges[edge]!!.destination.toUInt()] =
                    inDegree[edges[edge]!!.destination.toUInt()]!! - 1
                if (inDegree[edges[edge]!!.destination.toUInt()] == 0) {
                    queue.add(edges[edge]!!.destination.toUInt())
                }
            }
        }


        // Vertices on a cycle never reach in-degree zero, so the sorted list comes up short; the
        // partial order is discarded before throwing.
        if (vertices.size != sortedNodes.size) {
            sortedNodes.clear()
            throw Exception("CYCLE_IN_GRAPH")
        }
    }

    private fun checkSingleOutput() {
        // A vertex with no active outgoing edges counts as an output. The second filter drops
        // candidates that are the source of an inactive edge.
        val outputVertices = vertices.filterKeys {
            getNeighbors(it.toInt()).size == 0
        }.filterKeys { outputNode ->
            edges.filter { !it.value.active }.none { it.value.source.toUInt() == outputNode }
        }
        // A graph with no output vertex is accepted; only more than one throws.
        if (outputVertices.size > 1) {
            throw Exception("MULTIPLE_OUTPUT_NODES_IN_GRAPH")
        }
    }
}
