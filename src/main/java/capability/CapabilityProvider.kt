package capability

/** The on-device model capability for a request code. */
fun interface CapabilityProvider {
    fun get(requestCode: Int): Capability
}

/** One on-device model: its name and the largest picture side it takes. */
data class Capability(val name: String, val maxSize: Int)

/** Gives the surface an inference draws on, sized for the picture. */
fun interface SurfaceProvider {
    fun surface(width: Int, height: Int): android.graphics.Bitmap
}
