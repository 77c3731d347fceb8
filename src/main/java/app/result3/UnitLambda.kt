package app.result3

// Callback that does nothing.
object UnitLambda : () -> Unit {
    /**
     * Every use shares this one instance and does nothing.
     */
    override fun invoke() {}
}
