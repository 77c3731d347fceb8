package s

import app.dravevel.Uniform

/** The two shader sources of a GL program and the inputs it declares. */
class ProgramSource(
    val vertexShaderSource: String,
    val fragmentShaderSource: String,
    val uniforms: List<Uniform>,
)
