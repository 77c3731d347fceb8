package app.gallery.state

import app.result3.SelectedImage
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After a picture is deleted, tells the screens which picture is selected now. */
class CollectEventsTask(
    private val viewModel: SingleSharedViewModel,
    private val selection: SelectedImage,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.events.emit(AcknowledgeImageRemove(selection))
}
