package app.texttoimage.home

/** Visibility of the cross-promotion sheet on the text-to-image home. */
data class HomeViewState(val isVisible: Boolean = false)
