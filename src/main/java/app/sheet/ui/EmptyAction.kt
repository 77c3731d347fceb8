/*
 * A shared no-argument action that does nothing when invoked.
 */
package app.sheet.ui

// No-op action.
internal class EmptyAction : Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        val instance = EmptyAction()
    }
}
