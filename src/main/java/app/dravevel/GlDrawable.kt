package app.dravevel

/**
 * A program input that acts on every frame: an attribute that is enabled, or a texture that is
 * bound before the quad is drawn.
 */
interface GlDrawable {
    fun draw() {
        enable()
    }

    fun enable() {}

    fun disable() {}

    fun reset() {}
}
