package app.config

import app.data.prompt_history.DrataNiaDao
import app.prompt.model.DrataNiaModel
import kotlinx.coroutines.flow.Flow

/** Prompt history (DrataNia) kept in the Room database. */
class HistoryRepository(private val dao: DrataNiaDao) {
    fun history(): Flow<List<DrataNiaModel>> = dao.getAllHistory()

    suspend fun clear() = dao.deleteAllHistory()

    /** A history item picked or removed from the sheet. */
    suspend fun onEvent(event: Any) {
        if (event is DrataNiaModel) dao.deleteHistory(event)
    }
}
