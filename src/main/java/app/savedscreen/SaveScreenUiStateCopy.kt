package app.savedscreen

/** The saved screen's state with its loading flag changed, as the save job sets it. */
fun SaveScreenUiState.copy(isLoading: Boolean = laoding) = SaveScreenUiState(isLoading)
