package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

/** Sends the text-to-image request, as a value the view model can run later. */
class BuildGenerationRequest(
    private val viewModel: SingleSharedViewModel,
    private val simpleRequest: Boolean,
    private val index: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = buildGenerationRequest(viewModel, simpleRequest, index)
}
