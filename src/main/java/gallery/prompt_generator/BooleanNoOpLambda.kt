/*
 * Singleton Boolean callback whose invoke ignores its argument and does nothing.
 */
package gallery.prompt_generator

object BooleanNoOpLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
