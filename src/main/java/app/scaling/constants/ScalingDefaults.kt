package app.scaling.constants

object ScalingDefaults {
    /**
     * Const values are inlined into callers, so changing this requires recompiling them.
     */
    const val MAX_DIMENSION_UNUSED = 0

    // Created together with the object and never read.
    private val defaultsLazy = lazy(LazyThreadSafetyMode.NONE) { Any() }
}
