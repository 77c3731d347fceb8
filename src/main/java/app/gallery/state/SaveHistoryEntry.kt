/*
 * Records the current prompt and negative prompt as a history row, stamped with the present
 * date-time and time.
 */
package app.gallery.state

import app.prompt.model.DrataNiaModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDateTime
import java.time.LocalTime

class SaveHistoryEntry(private val viewModel: SingleSharedViewModel) {
    suspend operator fun invoke() {
        val ui = viewModel.uiState.value
        val entity = DrataNiaModel(
            ui.prompt,
            ui.negativePrompt,
            "",
            LocalDateTime.now(),
            LocalTime.now()
        )
        // The insert runs on the IO dispatcher, so the caller's thread is not held by the database
        // write.
        withContext(Dispatchers.IO) {
            viewModel.database.insertHistory(entity)
        }
    }
}
