/*
 * Stateless singleton no-argument function whose every call just returns Unit.
 */
package lambdas

object UnitProviderA : () -> Any? {
    override fun invoke(): Any? {
        return Unit
    }
}
