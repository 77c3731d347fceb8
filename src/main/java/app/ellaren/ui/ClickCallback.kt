package app.ellaren.ui

/**
 * Turns a String callback into a no-argument click handler, with text fixed when the object is
 * built.
 */
internal class ClickCallback(
    val id: Int,
    val text: String,
    val onClick: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Every variant passes the text to the callback
        when (id) {
            0 -> onClick(text)
            else -> onClick(text)
        }
    }
}
