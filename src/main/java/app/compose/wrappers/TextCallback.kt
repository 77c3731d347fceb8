/*
 * A shared one-argument String callback that ignores its text and returns Unit.
 */
package app.compose.wrappers

object TextCallback : Function1<String, Unit> {
    override operator fun invoke(str: String) = Unit
}
