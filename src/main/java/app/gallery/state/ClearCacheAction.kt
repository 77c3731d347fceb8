/*
 * Runs Retry for the shared view model on the IO dispatcher, suspending the caller until it
 * finishes.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearCacheAction(
    private val viewModel: SingleSharedViewModel
){
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            Retry(viewModel).invoke()
        }
    }
}
