package app.cache

/** Holds whether a counted run failed. */
class CounterHolder {
    @JvmField
    var failed: Boolean = false
}
