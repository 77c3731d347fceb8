package app.art.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.data.prompt_history.MultiTaskCallable
import app.media.TaggedAdapter
import app.prompt.model.DrataNiaModel
import com.renlalio.data.local_db.ImagineDatabase
import dratania.DrataNiaEntity

class InsertHistoryCoroutine(
    private val database: TaggedAdapter,
    private val entry: DrataNiaModel
) {
    suspend operator fun invoke(): Any? {
        // Both casts throw ClassCastException if database.target is not an ImagineDatabase or dao.db
        // is not a RoomDatabase.
        val dao = (database.target as ImagineDatabase).imageDao()
        // Only prompt, negative prompt, date and time are copied from the model.
        val entity: DrataNiaEntity = entry.run {
            DrataNiaEntity(
                prompt,
                negativePrompt,
                localDate,
                localTime
            )
        }
        // Insert runs inside a transaction on the DAO's database
        return CoroutinesRoom.execute(dao.db as RoomDatabase, true, MultiTaskCallable(0, dao, entity))
    }
}
