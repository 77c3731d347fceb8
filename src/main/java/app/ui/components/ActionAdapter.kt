/*
 * Turns a stored action into a plain () -> Unit callback that also carries an index. Calling it
 * runs the stored action exactly once. Every branch of the index switch makes that same call,
 * including the fallback, so the index never changes what happens.
 */
package app.ui.components

/**
 * Holds the action to run and the index that picks a branch in invoke.
 */
class ActionAdapter(
    private val action: () -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Indices 0 through 28 each have their own branch, and any other value, negative or above
        // 28, goes to else. For example, index 5 and index 40 each call action once.
        when (index) {
            0 -> {
                action()
            }
            1 -> {
                action()
            }
            2 -> {
                action()
            }
            3 -> {
                action()
            }
            4 -> {
                action()
            }
            5 -> {
                action()
            }
            6 -> {
                action()
            }
            7 -> {
                action()
            }
            8 -> {
                action()
            }
            9 -> {
                action()
            }
            10 -> {
                action()
            }
            11 -> {
                action()
            }
            12 -> {
                action()
            }
            13 -> {
                action()
            }
            14 -> {
                action()
            }
            15 -> {
                action()
            }
            16 -> {
                action()
            }
            17 -> {
                action()
            }
            18 -> {
                action()
            }
            19 -> {
                action()
            }
            20 -> {
                action()
            }
            21 -> {
                action()
            }
            22 -> {
                action()
            }
            23 -> {
                action()
            }
            24 -> {
                action()
            }
            25 -> {
                action()
            }
            26 -> {
                action()
            }
            27 -> {
                action()
            }
            28 -> {
                action()
            }
            else -> {
                action()
            }
        }
    }
}
