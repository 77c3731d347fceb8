package text.regex

/**
 * Finds the match that follows the given one in the same input, or null if there is none.
 */
internal object NextMatchFinder : (MatchResult) -> MatchResult? {
    override operator fun invoke(input: MatchResult): MatchResult? {
        val previous = input as MatchResultImpl
        // After an empty match, start one past it so the same empty match is not found again.
        val start = previous.matcher.end() + if (previous.matcher.end() == previous.matcher.start()) 1 else 0
        // An empty match at the end makes start = length + 1, which find(start) rejects.
        if (start > previous.context.length) return null
        val next = previous.matcher.pattern().matcher(previous.context)
        return if (next.find(start)) MatchResultImpl(next, previous.context) else null
    }
}
