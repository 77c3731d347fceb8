/*
 * Singleton callback that accepts a Boolean and does nothing with it.
 */
package app.ui2

internal object BooleanIgnoringAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
