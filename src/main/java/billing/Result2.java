package billing;

/**
 * State of a purchase request: Idle while nothing has arrived yet, SuccessResult or ErrorResult
 * after. Sealed, so a when over it needs no else branch.
 */
public sealed interface Result2 permits ErrorResult, Idle, SuccessResult {
}
