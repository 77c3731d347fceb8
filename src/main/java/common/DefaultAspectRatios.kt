package common

/** The crop ratios (width to height) offered when the configured list is empty. */
object DefaultAspectRatios {
    @JvmField
    val ratios: List<Pair<Int, Int>> = listOf(1 to 1, 3 to 4, 4 to 3, 9 to 16, 16 to 9)
}
