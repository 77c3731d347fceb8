package ui

// No-op (String) -> Unit callback.
internal object EmptyStringCallback : (String) -> Unit {
    /**
     * Ignores the value. Use it where a (String) callback is required.
     */
    override fun invoke(value: String) = Unit
}
