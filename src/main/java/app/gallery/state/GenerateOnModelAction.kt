package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

/**
 * Sends the text-to-image request: from the current state when append, otherwise from the
 * collection at position.
 */
internal class GenerateOnModelAction(
    private val viewModel: SingleSharedViewModel,
    private val append: Boolean,
    private val position: Int
) {
    suspend operator fun invoke(): Any = buildGenerationRequest(viewModel, append, position)
}
