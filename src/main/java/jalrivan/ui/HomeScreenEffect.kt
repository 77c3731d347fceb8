package jalrivan.ui

/** What the tools screen asks its host to do. */
sealed class HomeScreenEffect {
    /** Open the tool whose card was tapped; [id] is its route. */
    data class NavigateToToolsProcessingScreen(val id: String) : HomeScreenEffect()
}
