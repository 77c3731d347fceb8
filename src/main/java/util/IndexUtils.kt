package util

/** Index helpers for values numbered from 1. */
object IndexUtils {
    /** The zero-based index of a value numbered from 1; 0 means no value and throws. */
    @JvmStatic
    fun decrementChecked(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }
}
