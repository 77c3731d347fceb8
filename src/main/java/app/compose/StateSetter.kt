/*
 * Callable that writes a Boolean Compose state each time it is invoked: mode 2 sets it to true,
 * and every other mode, including unknown ones, sets it to false.
 */
package app.compose

import androidx.compose.runtime.MutableState

class StateSetter(
    private val state: MutableState<Boolean>,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        this.update()
    }

    fun update() {
        when (this.mode) {
            0 -> {
                this.state.value = false
            }
            1 -> {
                this.state.value = false
            }
            2 -> {
                this.state.value = true
            }
            else -> {
                this.state.value = false
            }
        }
    }
}
