package app.premium.carousel

/** No-op default for the dismiss callback of PremiumDialog. */
object UnitSupplier : () -> Unit {
    /**
     * Returns Unit and does nothing else, so a dialog using the default dismiss callback has no
     * extra effect.
     */
    override fun invoke() = Unit
}
