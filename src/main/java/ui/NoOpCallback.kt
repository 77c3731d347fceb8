package ui

// No-op callback.
internal object NoOpCallback : () -> Unit {
    /**
     * Does nothing. A stateless singleton, so all callers share it.
     */
    override fun invoke() {
    }
}
