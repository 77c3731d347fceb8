package billing3

/** The purchase sync's name for a successful billing outcome. */
typealias BillingSuccess<T> = SuccessResult<T>
