package tools

/** A tool card: the route it opens, or [alternateDestination] when [usesAlternate] is set. */
class ToolItem(
    @JvmField val destination: String,
    @JvmField val usesAlternate: Boolean,
    @JvmField val alternateDestination: String,
)
