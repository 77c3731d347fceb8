package app.ellaren.ui

/** Click of a bottom-bar item: hands the route of the item's screen to the navigation callback. */
@Suppress("UNCHECKED_CAST")
class NavigateOnClick(
    private val kind: Int,
    private val navigateTo: Function1<*, *>,
    private val screen: Any?
) : () -> Unit {
    override fun invoke() {
        (navigateTo as (Any?) -> Any?).invoke((screen as app.navigation3.Screen).route)
    }
}
