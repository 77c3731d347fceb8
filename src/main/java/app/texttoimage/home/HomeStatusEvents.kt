package app.texttoimage.home

/** Home event asking the shared view model to show [error] as a failure. */
class ShowErrorEvent(val error: String) : HomeEvent()

/** Home event asking the shared view model to go to [destination]. */
class NavigateEvent(val destination: Any) : HomeEvent()

/** Home event setting the shared view model's progress flag to [loading]. */
class AspectRatioSetting(val loading: Boolean) : HomeEvent()

/** Home event clearing the shared view model's pending progress. */
object OpenSettingsEvent : HomeEvent()
