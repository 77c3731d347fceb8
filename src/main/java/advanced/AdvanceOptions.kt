package advanced

/** Which advanced settings of the in-painting home are pinned (kept between sessions). */
data class AdvanceOptions(
    val negativePrompt: Boolean,
    val seed: Boolean,
    val cfg: Boolean,
)
