/*
 * Combines a parameter handler and a no-argument action into one callback, with the mode set by
 * which constructor overload the argument order selects. Mode 0 expects an ImageModel and runs the
 * action, then the handler. Any other mode expects a Style and runs the handler, then the action.
 * A parameter of another type fails the cast.
 */
package app.ui2

import app.imagegen.ImageModel
import app.imagegen.Style

class SequencedPointerHandler private constructor(
    val i: Int,
    val handler: (Any) -> Unit,
    val action: () -> Unit,
) : (Any) -> Unit {

    // Runs the action before the handler
    constructor(action: () -> Unit, handler: (Any) -> Unit) : this(0, handler, action)

    // Runs the handler before the action
    constructor(handler: (Any) -> Unit, action: () -> Unit) : this(1, handler, action)

    override fun invoke(param: Any) {
        when(i) {
            0 -> {
                val p = param as ImageModel
                action.invoke()
                handler.invoke(p)
            }
            else -> {
                val y = param as Style
                handler.invoke(y)
                action.invoke()
            }
        }
    }
}
