/*
 * Emits ResetEvent on the view model's event stream and does nothing else.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

internal suspend fun emitDefaultEvent(viewModel: SingleSharedViewModel) {
    viewModel.events.emit(ResetEvent)
}
