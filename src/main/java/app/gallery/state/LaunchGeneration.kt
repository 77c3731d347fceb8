package app.gallery.state

import app.result3.SelectedImage
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves the selected picture (the result screen's download), as SaveImageLambda does. */
class LaunchGeneration(
    private val viewModel: SingleSharedViewModel,
    private val image: SelectedImage,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SaveImageLambda(viewModel, image)
    }
}
