/*
 * A shared () -> Unit whose invoke does nothing when called.
 */
package app.ui.components

object NoOpCallback : () -> Unit {
    override fun invoke() {

    }
}
