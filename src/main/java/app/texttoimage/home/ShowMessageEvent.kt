package app.texttoimage.home

/** Home event asking the shared view model to show [message]. */
class ShowMessageEvent(val message: String) : HomeEvent()
