package ok

/** A value handed back inside a wrapper; unwrap gives the value itself. */
interface Wrapped<out T> {
    fun unwrap(): T
}
