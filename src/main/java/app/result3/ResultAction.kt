package app.result3

/**
 * Click of a result-screen control: kind 2 is the generate-more button, kind 3 the edit-prompt
 * panel; both hand the click to the callback the screen passed down.
 */
class ResultAction(private val list: List<Any?>, private val onClick: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
