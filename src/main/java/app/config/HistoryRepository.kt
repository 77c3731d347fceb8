package app.config

import app.data.prompt_history.DrataNiaDao
import app.prompt.model.DrataNiaModel
import dratania.DrataNiaEntity
import flow.MappingFlow
import kotlinx.coroutines.flow.Flow

/** Prompt history (DrataNia) kept in the Room database. */
class HistoryRepository(private val dao: DrataNiaDao) {
    /** The stored entries as the sheet shows them (MappingCollector kind 3: sorted, dated). */
    @Suppress("UNCHECKED_CAST")
    fun history(): Flow<List<DrataNiaModel>> = MappingFlow(dao.getAll(), 3) as Flow<List<DrataNiaModel>>

    suspend fun clear() = dao.deleteAll()

    /** A history item removed from the sheet; entries are keyed by their prompt. */
    suspend fun onEvent(event: Any) {
        if (event is DrataNiaModel) {
            dao.delete(DrataNiaEntity(event.prompt, event.negativePrompt, event.localDate, event.localTime))
        }
    }
}
