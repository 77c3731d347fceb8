package selects

/**
 * Registers a clause object with a select instance.
 */
typealias RegisterClause = (clauseObject: Any, instance: SelectInstance<*>, param: Any?) -> Unit

/**
 * Turns the raw result of a clause into the value handed to its block.
 */
typealias ProcessResultFunction = (instance: SelectImplementation<*>, param: Any?, clauseResult: Any?) -> Any?

typealias OnCancellationConstructor = (instance: Any?, param: Any?, internalResult: Any?) -> Any?
