package ui

// No-op callback.
internal object NoOpAction : () -> Unit {
    /**
     * Does nothing. One shared instance serves every use as an empty action.
     */
    override fun invoke() {
    }
}
