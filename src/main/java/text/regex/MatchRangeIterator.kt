package text.regex

import java.util.NoSuchElementException

/**
 * Yields the pieces of input between successive matches from source.finder, then the tail after
 * the last one. With limit > 0, at most limit ranges come out, and the last of them is always the
 * tail.
 */
internal class MatchRangeIterator(val source: BatchSavedState) : Iterator<IntRange> {
    var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue

    var nextItem: IntRange? = null

    // Start index of the range that is returned next
    var last = source.startIndex.coerceIn(0, source.input.length)

    // if -1, then the next call to calculateNext() reports that there are no more ranges
    var nextSearchIndex = last

    fun calculateNext() {
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
        } else {
            // After an empty match at the very end, nextSearchIndex is input.length + 1. No search
            // is made then, and only the tail remains, which may be empty.
            if (source.limit > 0 && ++count >= source.limit || nextSearchIndex > source.input.length) {
                nextItem = IntRange(last, source.input.lastIndex)
                nextSearchIndex = -1
            } else {
                val match = source.finder(source.input, nextSearchIndex)
                if (match == null) {
                    nextItem = IntRange(last, source.input.lastIndex)
                    nextSearchIndex = -1
                } else {
                    val (first, length) = match

                    nextItem = last until first
                    last = first + length
                    // Searching again at the end of an empty match would find the same empty match
                    // forever. Stepping one past it forces progress. For example, an empty match
                    // at 4 gives last = 4 and the next search starts at 5.
                    nextSearchIndex = last + if (length == 0) 1 else 0
                }
            }

            nextState = 1
        }
    }

    var count = 0

    override operator fun hasNext(): Boolean {
        if (nextState == -1)
            calculateNext()
        return nextState == 1
    }

    override operator fun next(): IntRange {
        if (nextState == -1)
            calculateNext()

        if (nextState == 0)
            throw NoSuchElementException()

        val result = nextItem as IntRange
        // Clean next to avoid keeping reference on yielded instance
        nextItem = null
        nextState = -1
        return result
    }
}
