// Stand-in for the on-device inference model of the masking screen (no model runs under Robolectric).
package engine

import android.graphics.Bitmap
import app.AssistedCapabilityFactory
import capability.Capability
import capability.CapabilityProvider
import capability.SurfaceProvider

/**
 * Fills the painted part of the picture with the mean colour of the unpainted part, on a copy
 * drawn on the given surface. A mask of another size than the picture fails.
 */
class StandInInferenceEngine(private val capability: Capability, private val surface: SurfaceProvider) : InferenceEngine {
    override fun getInference(image: Bitmap, mask: Bitmap, input: String): Result<InferenceResult> = runCatching {
        require(image.width == mask.width && image.height == mask.height) { "mask and picture differ in size" }
        val w = image.width
        val h = image.height
        val px = IntArray(w * h).also { image.getPixels(it, 0, w, 0, 0, w, h) }
        val mk = IntArray(w * h).also { mask.getPixels(it, 0, w, 0, 0, w, h) }
        var r = 0L; var g = 0L; var b = 0L; var n = 0L
        for (i in px.indices) if (mk[i] ushr 24 == 0) {
            r += (px[i] shr 16) and 0xff; g += (px[i] shr 8) and 0xff; b += px[i] and 0xff; n++
        }
        val fill = if (n == 0L) 0xff808080.toInt() else (0xff shl 24) or ((r / n).toInt() shl 16) or ((g / n).toInt() shl 8) or (b / n).toInt()
        for (i in px.indices) if (mk[i] ushr 24 != 0) px[i] = fill
        val out = surface.surface(w, h)
        out.setPixels(px, 0, w, 0, 0, w, h)
        InferenceResult(out)
    }
}

/** Builds the stand-in engine for any capability. */
object StandInCapabilityFactory : AssistedCapabilityFactory {
    override fun provide(capability: Capability, surfaceProvider: SurfaceProvider): InferenceEngine =
        StandInInferenceEngine(capability, surfaceProvider)
}

/** One capability for every request code: the stand-in fill model, up to 1024 px. */
object StandInCapabilityProvider : CapabilityProvider {
    override fun get(requestCode: Int): Capability = Capability("fill", 1024)
}
