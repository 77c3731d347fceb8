/*
 * Supplies a shared Style callback that ignores its argument.
 */
package app.ui2

import app.imagegen.Style

object NoOpArgLambda : (Style) -> Unit {
    override fun invoke(it: Style) { }
}
