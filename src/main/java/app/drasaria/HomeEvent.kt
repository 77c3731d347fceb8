package app.drasaria

/** One-shot actions the image remix home view model sends to its screen. */
sealed class HomeEvent {
    object Dismiss : HomeEvent()
    object Refresh : HomeEvent()
    object NavigateBack : HomeEvent()
    object ClearImages : HomeEvent()
    object UpgradeToPremium : HomeEvent()
}
