package app.drasaria

import kotlin.jvm.internal.Lambda

class ListSelectorLambda(private val items: List<Any?>, private val kind: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {

    // Ignores the given list and yields the captured one
    fun replace(current: List<*>): List<Any?> {
        when (kind) {
            else -> return items
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0-11 expect a Number and yield null. Other kinds expect a List, otherwise
            // ClassCastException.
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 -> {
                invoke((p1 as Number).toInt())
                return null
            }

            else -> return replace(p1 as List<*>)
        }
    }

    // Reads the item at the index and yields null
    fun invoke(index: Int): Any? {
        // This has no effect except throwing for an out-of-range index.
        items[index]
        return null
    }
}
