/*
 * Maps a variant number to one TopBarState click handler and calls it on invoke. For example, 1
 * and 2 both go back, 5 and 7 both finish, and 11 or -1 fall to onShareClick.
 */
package app.ui.topbar

import ui.state.TopBarState

class StateAction(
    private val owner: TopBarState,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> owner.onMenuClick()
            1 -> owner.onBackClick()
            2 -> owner.onBackClick()
            3 -> owner.onSaveClick()
            4 -> owner.onShareClick()
            5 -> owner.onDoneClick()
            6 -> owner.onApplyClick()
            7 -> owner.onDoneClick()
            8 -> owner.onSaveClick()
            9 -> owner.onShareClick()
            10 -> owner.onLongSaveClick()
            else -> owner.onShareClick()
        }
    }
}
