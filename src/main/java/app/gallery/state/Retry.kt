package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

/** Removes the pictures cached while generating, so the next request starts clean. */
class Retry(private val viewModel: SingleSharedViewModel) {
    operator fun invoke() = viewModel.clearCache()
}
