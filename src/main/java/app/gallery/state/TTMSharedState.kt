package app.gallery.state

/** The shared state record is UiState; some screens name it TTMSharedState. */
typealias TTMSharedState = UiState
