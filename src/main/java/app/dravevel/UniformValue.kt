package app.dravevel

import java.nio.FloatBuffer

/** A value held by a program input. */
abstract class UniformValue

/** One float uniform. */
data class FloatValue(val value: Float) : UniformValue()

/** A 4x4 matrix uniform, column-major. */
class MatrixValue(val value: FloatArray) : UniformValue()

/** Vertex data of an attribute: two floats a vertex. */
class BufferValue(val value: FloatBuffer) : UniformValue()

/** Vertex data of an attribute bound by [FloatBufferAttrib]. */
class FloatBufferAttribValue(val value: FloatBuffer) : UniformValue()

/** A texture id and the texture unit it is bound to. */
data class TextureValue(val textureId: Int, val unit: Int) : UniformValue()
