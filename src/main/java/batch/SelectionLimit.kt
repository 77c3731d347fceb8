package batch

/**
 * How many pictures the batch gallery has selected, out of [maxCount] (the remote setting
 * `batch_upscale_selection_limit`), and whether that limit is reached.
 */
data class SelectionLimit(
    val selectedCount: Int,
    val isLimitReached: Boolean,
    val maxCount: Long,
)
