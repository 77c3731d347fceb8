package billing3;

/**
 * Outcome of a call to the billing client: SuccessResult with the data, or BillingError with the
 * response code and message. Sealed, so a when over it needs no else branch.
 */
public abstract sealed class BillingOutcome<T> permits SuccessResult, BillingError {
    BillingOutcome() {
    }
}
