package app

import capability.Capability
import capability.SurfaceProvider
import engine.InferenceEngine

/** Builds the inference engine for a capability on the given surface. */
fun interface AssistedCapabilityFactory {
    fun provide(capability: Capability, surfaceProvider: SurfaceProvider): InferenceEngine
}
