package clock

/** The graph's source of the current time. */
class ClockProvider {
    fun now(): Long = System.currentTimeMillis()
}
