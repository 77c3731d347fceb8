/*
 * Chains two callbacks. Mode 0 casts the value to Style and passes it to first, then sends second
 * a ShowMessageEvent with its incrementalId. Other modes pass the value unchanged.
 */
package app.texttoimage.home

import app.imagegen.Style

class ChainedActionHandler(
    private val mode: Int,
    private val first: ((Any) -> Unit)?,
    private val second: (Any) -> Unit,
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                val style = value as Style
                first!!.invoke(style)
                second(ShowMessageEvent(style.incrementalId.toString()))
            }
            else -> {
                first?.invoke(value)
                second(value)
            }
        }
    }
}
