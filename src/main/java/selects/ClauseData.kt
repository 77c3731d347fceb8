package selects

/**
 * Internal representation of select clause
 */
internal class ClauseData(
    @JvmField val clauseObject: Any?,
    @JvmField val regFunc: RegisterClause,
    @JvmField val processResFunc: ProcessResultFunction,
    @JvmField val param: Any?,
    @JvmField val block: Any?,
    @JvmField val onCancellationConstructor: OnCancellationConstructor?
) {
    @kotlin.jvm.JvmField
    public var result: Any? = null

    /**
     * Starts at -1.
     */
    @kotlin.jvm.JvmField
    public var state: Int = -1

    /**
     * Runs [block]; it takes no argument when [param] is [NO_ARGUMENT], else it gets [internalResult].
     */
    public suspend operator fun invoke(internalResult: Any?): Any? =
        if (param === NO_ARGUMENT)
            (block as suspend () -> Any?)()
        else {
            (block as suspend (Any?) -> Any?)(internalResult)
        }
}
