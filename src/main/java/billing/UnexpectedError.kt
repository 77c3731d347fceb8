package billing

/** The billing flow failed or returned a purchase in no known state. */
data class UnexpectedError(val error: Throwable)
